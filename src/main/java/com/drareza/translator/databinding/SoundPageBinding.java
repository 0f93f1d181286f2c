/*
 * Binds the sound_page layout. inflate builds the view tree, looks up the required RecyclerView by
 * id, and wraps both views in an instance whose final fields give typed access to them. The root
 * is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.drareza.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drareza.translator.R;

public final class SoundPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    public SoundPageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static SoundPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToParent is false, so the caller decides where the root is added; parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.sound_page, parent, false);
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
        // A layout lacking recycler_view fails here, with the id's full resource name in the
        // message, instead of leaving a null field.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        return new SoundPageBinding((ConstraintLayout) root, recyclerView);
    }
}
