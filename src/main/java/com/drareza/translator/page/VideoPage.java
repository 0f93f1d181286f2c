/*
 * Fragment that inflates the sound page layout through view binding, lays its recycler view out as
 * a vertical three-column grid, and starts a config load whose callback is dispatched back to this
 * fragment through ActivityCallbackDispatcher.
 */
package com.drareza.translator.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.callback.ActivityCallbackDispatcher;
import app.pets.ConfigLoader;

import com.drareza.translator.adapter.VideoAdapter;
import com.drareza.translator.databinding.SoundPageBinding;

public class VideoPage extends BaseFragment {
    public SoundPageBinding binding;

    public VideoAdapter adapter;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = SoundPageBinding.inflate(inflater, container);

        // Three columns per row, scrolling vertically, not reversed.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));

        // getActivity() returns the host here because onCreateView runs while the fragment is
        // attached.
        ConfigLoader.loader.load(getActivity(), new ActivityCallbackDispatcher(this));

        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
