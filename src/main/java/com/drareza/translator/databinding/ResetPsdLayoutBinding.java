/*
 * A ViewBinding implementation that holds no views and offers no inflate; getRoot always yields
 * null here.
 */
package com.drareza.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ResetPsdLayoutBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return null;
    }
}
