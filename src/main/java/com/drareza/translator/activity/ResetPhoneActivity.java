/*
 * Changes the account phone number. ButterKnife binds the views and routes back, country code,
 * get-code and submit clicks to onClick. Get-code requests an SMS code of type "4" for a
 * non-empty, valid number. Submit checks the number and code, then calls ArgChecks.resetPhone with
 * the stored token and a ResetPhoneCallback. The country code is picked in SelectAddressActivity
 * and returned through onActivityResult; it is shown with a leading plus that is stripped before
 * each request.
 */
package com.drareza.translator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import util.ArgChecks;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.callback.ResetPhoneCallback;
import app.ui.callback.ResetPhoneCodeCallback;
import app.ui.callback.ResetPhoneCountdownObserver;

import com.drareza.translator.R;

import io.reactivex.disposables.Disposable;

import util.ImageLoader;

import app.pets.ActivityHelper;
import app.pets.AppStore;

public class ResetPhoneActivity extends BaseActivity {
    @BindView(R.id.et_code)
    public AppCompatEditText etCode;
    @BindView(R.id.et_phone)
    public AppCompatEditText etPhone;
    /**
     * Disposed in onDestroy when set; nothing in this class assigns it.
     */
    public ResetPhoneCountdownObserver countdownObserver;
    @BindView(R.id.tv_country_code)
    public AppCompatTextView tvCountryCode;
    @BindView(R.id.tv_get)
    public AppCompatTextView tvGet;
    @BindView(R.id.tv_title)
    public AppCompatTextView tvTitle;

    @OnClick({R.id.iv_back, R.id.tv_get, R.id.tv_country_code, R.id.tv_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.iv_back) {
            if (id != R.id.tv_country_code) {
                if (id == R.id.tv_get) {
                    String phone = this.etPhone.getText().toString().trim();
                    // An empty number gets its own toast (input_phone_number) before the format
                    // check, which uses illegal_mobile_phone_tip.
                    if (TextUtils.isEmpty(phone)) {
                        ImageLoader.showToast(getResources().getString(R.string.input_phone_number));
                        return;
                    } else if (ArgChecks.isValidPhone(phone)) {
                        showLoading();
                        ArgChecks.sendSmsCode(phone, this.tvCountryCode.getText().toString().replace("+", ""), "4", new ResetPhoneCodeCallback(this));
                        return;
                    } else {
                        ImageLoader.showToast(getResources().getString(R.string.illegal_mobile_phone_tip));
                        return;
                    }
                } else if (id == R.id.tv_submit) {
                    String phone = this.etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ImageLoader.showToast(getResources().getString(R.string.input_phone_number));
                        return;
                    }
                    // The code is read here but checked only after the number passes, so the toast
                    // order is empty number, then invalid number, then empty code.
                    String code = this.etCode.getText().toString().trim();
                    if (!ArgChecks.isValidPhone(phone)) {
                        ImageLoader.showToast(getResources().getString(R.string.illegal_mobile_phone_tip));
                    } else if (TextUtils.isEmpty(code)) {
                        ImageLoader.showToast(getString(R.string.verification_code_tip));
                    } else {
                        showLoading();
                        // The current token from AppStore is sent along with the stripped country
                        // code, so "+44" goes out as "44". showLoading runs first, and nothing in
                        // this method dismisses it.
                        ArgChecks.resetPhone(AppStore.store.getToken(), phone, this.tvCountryCode.getText().toString().replace("+", ""), code, true, new ResetPhoneCallback(this));
                    }
                }
            } else {
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 109);
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only resultCode 105 with non-null data updates the country code; requestCode is not
        // compared.
        if (resultCode == 105 && data != null) {
            String countryCode = data.getStringExtra("code");
            this.tvCountryCode.setText("+" + countryCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_phone);
        ActivityHelper.setStatusBarColor(this, getResources().getColor(R.color.color_EFEFEF));
        ButterKnife.bind(this);
        // Set after ButterKnife.bind because tvTitle is null until binding.
        this.tvTitle.setText(R.string.reset_phone);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the countdown is disposed; a null observer is skipped.
        Disposable requestDisposable = this.countdownObserver;
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
    }
}
