/*
 * Account security screen from which the user can open password reset or log out. onCreate
 * inflates the layout, checks each required child view by hand in a fixed order and builds the
 * binding from them. Clicks from all four views then go to one onClick switch. Logging out clears
 * the stored user in AppStore and restarts NewMainActivity in a fresh task. The logout row first
 * asks for confirmation in a dialog, while the exit text logs out at once.
 */
package com.drareza.translator.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.drareza.translator.R;
import com.drareza.translator.databinding.AccountSecurityLayoutBinding;

import app.ui.callback.DialogActionListener;
import app.ui.callback.DismissClickListener;

import app.pets.ActivityHelper;
import app.pets.AppStore;

/**
 * 安全管理
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Code handed to both dialog listeners when the logout dialog is built.
     */
    public static final int defaultCode = 0;

    public AccountSecurityLayoutBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to LinearLayoutCompat and set as the
        // content view.
        View root = getLayoutInflater().inflate(R.layout.account_security_layout, null, false);
        // 手动绑定视图,缺少必需视图时抛出异常
        int missingId = R.id.iv_back;
        // Each lookup first records its ID in missingId, so if a lookup returns null the exception
        // below names that view. For example, a layout without ll_logout fails with ll_logout's
        // resource name.
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.iv_back);
        if (backButton != null) {
            missingId = R.id.ll_logout;
            LinearLayoutCompat logoutItem = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ll_logout);
            if (logoutItem != null) {
                missingId = R.id.ll_reset_psd;
                LinearLayoutCompat resetPasswordItem = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ll_reset_psd);
                if (resetPasswordItem != null) {
                    missingId = R.id.tv_exit;
                    AppCompatTextView logoutText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_exit);
                    if (logoutText != null) {
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                        binding = new AccountSecurityLayoutBinding(rootLayout, backButton, logoutItem, resetPasswordItem, logoutText);
                        setContentView(rootLayout);

                        ActivityHelper.initStatusBar(this);
                        ActivityHelper.setStatusBarColor(this, Color.WHITE);

                        binding.backButton.setOnClickListener(this);
                        binding.resetPasswordItem.setOnClickListener(this);
                        binding.logoutItem.setOnClickListener(this);
                        binding.logoutText.setOnClickListener(this);
                        // Returning here is the only way to skip the throw below; any null lookup
                        // falls through to it.
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * 回到首页
     */
    public void logoutToMain() {
        AppStore.store.clearUser();
        Intent intent = new Intent(this, NewMainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the current task, so Back from the
        // main screen cannot return to this logged-out account screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_reset_psd:
                startActivity(new Intent(this,ResetPsdActivity.class));
                break;
            case R.id.ll_logout:
                Dialog dialog = new Dialog(this, R.style.MyAlertDialog);
                dialog.setContentView(R.layout.loginout_view);
                // Not cancelable, so the dialog closes only through its own confirm or cancel
                // views.
                dialog.setCancelable(false);
                dialog.findViewById(R.id.tv_logout_confirm).setOnClickListener(new DialogActionListener(this, dialog, AccountSecurityActivity.defaultCode));
                dialog.findViewById(R.id.tv_logout_cancel).setOnClickListener(new DismissClickListener(dialog, AccountSecurityActivity.defaultCode));
                dialog.show();
                break;
            // Unlike the logout row, the exit text logs out with no confirmation.
            case R.id.tv_exit:
                logoutToMain();
                break;
        }
    }

}
