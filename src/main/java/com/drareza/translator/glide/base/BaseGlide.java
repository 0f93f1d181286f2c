/*
 * Declares the app's Glide module through @GlideModule; it overrides nothing, keeping Glide's
 * defaults.
 */
package com.drareza.translator.glide.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class BaseGlide extends AppGlideModule {
}
