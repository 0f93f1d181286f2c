/*
 * Connects the back, download and wallpaper buttons of the image detail layout to
 * ImageDetailActivity's click handlers in the constructor, and undoes this in unbind. Each button
 * view is kept in a field so unbind can remove its listener.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class ImageDetailActivity_ViewBinding implements Unbinder {
    public ImageDetailActivity target;
    public View view2131296560;
    public View view2131296599;
    public View view2131296606;

    @UiThread
    public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
        this.target = target;
        // findRequiredView throws when backIb is absent from source; the string names the bound
        // methods for that error's message.
        View view = Utils.findRequiredView(source, R.id.backIb, "method 'onClick' and method 'onClick'");
        this.view2131296560 = view;
        view.setOnClickListener(new ImageDetailActivity_ViewBinding$BackClickListener(target));
        View view2 = Utils.findRequiredView(source, R.id.downLoadIb, "method 'onClick'");
        this.view2131296599 = view2;
        view2.setOnClickListener(new ImageDetailActivity_ViewBinding$DownloadClickListener(target));
        View view3 = Utils.findRequiredView(source, R.id.wallpaperIb, "method 'onClick'");
        this.view2131296606 = view3;
        view3.setOnClickListener(new ImageDetailActivity_ViewBinding$WallpaperClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        // target marks whether bindings exist: it is cleared on the first unbind, so a second call
        // throws here.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Removing each listener drops the listener's reference to the activity held by the button
        // view.
        this.view2131296560.setOnClickListener(null);
        this.view2131296560 = null;
        this.view2131296599.setOnClickListener(null);
        this.view2131296599 = null;
        this.view2131296606.setOnClickListener(null);
        this.view2131296606 = null;
    }
}
