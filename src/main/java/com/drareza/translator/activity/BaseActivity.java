/*
 * Base activity that gives every subclass a spinner-style loading dialog. The dialog is created in
 * onCreate and is shown or hidden through showLoading and dismissLoading.
 */
package com.drareza.translator.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseActivity extends SupportActivity {

    public KProgressHUD progressHud;

    /**
     * The null check lets this run before onCreate has created the dialog.
     */
    public final void dismissLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    public final void showLoading() {
        // Skipped while the activity is finishing, so no dialog is shown over a closing window.
        if (progressHud != null && (!isFinishing())) {
            progressHud.show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 配置加载框
        KProgressHUD hud = new KProgressHUD(this);
        hud.setSpinnerStyle();
        // Back can cancel the dialog, but no cancel listener is set, so nothing else reacts to
        // that.
        hud.dialog.setCancelable(true);
        hud.dialog.setOnCancelListener(null);
        hud.animateSpeed = 1;
        hud.dimAmount = 0.2f;
        progressHud = hud;
    }

}
