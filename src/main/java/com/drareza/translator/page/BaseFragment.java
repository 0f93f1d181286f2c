/*
 * Gives each page fragment a loading hud: onCreate builds one, and dismissLoading closes it if one
 * exists. onCreate is final, so subclasses cannot skip the hud setup.
 */
package com.drareza.translator.page;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
    public KProgressHUD progressHud;

    public final void dismissLoading() {
        KProgressHUD hud = this.progressHud;
        // The null check covers calls made before onCreate has created the hud.
        if (hud != null) {
            hud.dismiss();
        }
    }

    public final void createProgressHud() {
        // Runs from onCreate, where the fragment is already attached, so getContext has a context
        // to give; the hud can be cancelled with no callback, and it dims the background by 0.2.
        Context context = getContext();
        KProgressHUD hud = new KProgressHUD(context);
        hud.setSpinnerStyle();
        hud.dialog.setCancelable(true);
        hud.dialog.setOnCancelListener(null);
        hud.animateSpeed = 1;
        hud.dimAmount = 0.2f;
        this.progressHud = hud;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        createProgressHud();
    }
}
