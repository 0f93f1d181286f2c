/*
 * Screen for changing the logged-in user's password. ButterKnife fills the three edit fields, and
 * taps on the back and submit views reach onClick through the generated binding's listeners.
 * Submit trims and checks the three inputs in order and stops at the first problem with a toast.
 * It then shows the loading state and sends the encoded old and new passwords with the stored
 * token, and ResetPsdCallback receives the result.
 */
package com.drareza.translator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;

import util.ImageLoader;

import app.network.ApiClient;
import app.pets.ActivityHelper;
import app.pets.AppStore;
import listener.ResetPsdCallback;
import util.ArgChecks;

public class ResetPsdActivity extends BaseActivity {

    @BindView(R.id.et_old)
    public AppCompatEditText etOld;
    @BindView(R.id.et_new_psd)
    public AppCompatEditText etNewPsd;
    @BindView(R.id.et_new_psd_2)
    public AppCompatEditText etNewPsd2;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_psd);
        // 应用状态栏颜色
        ActivityHelper.setStatusBarColor(ResetPsdActivity.this, getResources().getColor(R.color.white));
        // bind must follow setContentView, because the binding looks up the edit fields and
        // buttons in the installed layout.
        ButterKnife.bind(this);
        findViewById(R.id.tv_forget_psd).setOnClickListener(v -> startActivity(new Intent(this, ForgetPsdActivity.class)));
    }

    @OnClick({ R.id.img_back, R.id.foot_go })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.foot_go:
                // Inputs are trimmed first, so input made only of spaces counts as empty.
                String old = etOld.getText().toString().trim();
                if (TextUtils.isEmpty(old)) {
                    ImageLoader.showToast(getString(R.string.passwords_error));
                    return;
                }
                String newPsd = etNewPsd.getText().toString().trim();
                if (TextUtils.isEmpty(newPsd)) {
                    ImageLoader.showToast(getString(R.string.empty_input));
                    return;
                }
                String newPsd2 = etNewPsd2.getText().toString().trim();
                if (TextUtils.isEmpty(newPsd2)) {
                    ImageLoader.showToast(getString(R.string.empty_input));
                    return;
                }
                // The confirmation is only compared, never sent: "abc1" against "abc2" shows a
                // toast and no request is made.
                if (!newPsd.equals(newPsd2)) {
                    ImageLoader.showToast(getString(R.string.error_existing_user));
                    return;
                }
                showLoading();
                // Only the old password and the first new password are encoded and sent.
                ArgChecks.subscribe(ApiClient.getService().changePassword(AppStore.store.getToken(), ImageLoader.encode(old), ImageLoader.encode(newPsd)), new ResetPsdCallback(this));
                break;
            default:
                break;
        }
    }
}
