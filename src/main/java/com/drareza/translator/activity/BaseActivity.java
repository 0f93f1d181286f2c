package com.drareza.translator.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base for screens with a loading dialog. progressHud exists from onCreate onward.
 */
public class BaseActivity extends SupportActivity {

    public KProgressHUD progressHud;

    public final void showLoading() {
        if (progressHud != null) {
            progressHud.a();
        }
    }

    public final void hideLoading() {
        // Skipped while finishing, so the dialog is not touched as the window goes away.
        if (progressHud != null && (!isFinishing())) {
            progressHud.c();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 配置加载框
        KProgressHUD hud = new KProgressHUD(this);
        hud.b();
        // The back key can cancel the loading dialog. No listener reacts to that.
        hud.a.setCancelable(true);
        hud.a.setOnCancelListener(null);
        hud.f = 1;
        hud.b = 0.2f;
        progressHud = hud;
    }

}
