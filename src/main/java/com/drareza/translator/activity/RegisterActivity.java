/*
 * Runs phone registration. ButterKnife binds the views and routes clicks on back, country code,
 * get-code and submit to onClick. Get-code checks the phone number and requests an SMS code of
 * type "5". Submit checks phone, code and password, encrypts the password and subscribes the
 * register request with RegisterCallback. The country code comes back from SelectAddressActivity
 * through onActivityResult and is kept in tvCountryCode with a leading plus, which is stripped
 * before each request.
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

import app.ui.callback.RegisterCallback;
import app.ui.callback.RegisterCodeCallback;
import app.ui.callback.RegisterCountdownObserver;

import com.drareza.translator.R;

import app.network.ApiClient;

import io.reactivex.disposables.Disposable;

import util.ImageLoader;

import app.pets.ActivityHelper;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_code)
    public AppCompatEditText etCode;
    @BindView(R.id.et_phone)
    public AppCompatEditText etPhone;
    @BindView(R.id.et_psd)
    public AppCompatEditText etPsd;
    /**
     * Disposed in onDestroy when set. Nothing in this class assigns it, so the countdown must be
     * stored here from outside for it to be stopped.
     */
    public RegisterCountdownObserver countdownObserver;
    @BindView(R.id.tv_country_code)
    public AppCompatTextView tvCountryCode;
    @BindView(R.id.tv_get)
    public AppCompatTextView tvGet;

    @OnClick({R.id.iv_back, R.id.tv_get, R.id.tv_country_code, R.id.tv_submit})
    public void onClick(View view) {
        String phone;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.tv_country_code:
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 109);
                return;
            case R.id.tv_get:
                // Trimmed before validation, so surrounding spaces neither fail the check nor
                // reach the request.
                phone = this.etPhone.getText().toString().trim();
                if (!ArgChecks.isValidPhone(phone)) {
                    ImageLoader.showToast(getResources().getString(R.string.illegal_mobile_phone_tip));
                    return;
                }
                showLoading();
                // The plus sign is removed from the country code, so "+44" is sent as "44".
                // showLoading runs before the request, and RegisterCodeCallback receives the
                // result.
                ArgChecks.sendSmsCode(phone, this.tvCountryCode.getText().toString().replace("+", ""), "5", new RegisterCodeCallback(this));
                return;
            case R.id.tv_submit:
                // Checks run in the order phone, code, password; the first failure shows its toast
                // and returns before any loading starts or request is sent.
                phone = this.etPhone.getText().toString().trim();
                if (!ArgChecks.isValidPhone(phone)) {
                    ImageLoader.showToast(getResources().getString(R.string.illegal_mobile_phone_tip));
                    return;
                }
                String code = this.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ImageLoader.showToast(getResources().getString(R.string.verification_code_tip));
                    return;
                }
                String password = this.etPsd.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ImageLoader.showToast(getResources().getString(R.string.login_pwd_hint));
                    return;
                }
                showLoading();
                String countryCode = this.tvCountryCode.getText().toString().replace("+", "");
                // Only the encrypted form of the password is passed to the register request.
                String encrypted = ImageLoader.encrypt(password);
                RegisterCallback registerCallback = new RegisterCallback(this);
                ArgChecks.subscribe(ApiClient.getService().register(phone, countryCode, encrypted, code), registerCallback);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only resultCode 105 with non-null data is handled. requestCode is not checked, so any
        // activity returning that result updates the country code.
        if (resultCode == 105 && data != null) {
            String countryCode = data.getStringExtra("code");
            this.tvCountryCode.setText("+" + countryCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ActivityHelper.setStatusBarColor(this, getResources().getColor(R.color.color_EFEFEF));
        // Binding after setContentView lets ButterKnife find the views in the layout just set; the
        // annotated fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Disposable requestDisposable = this.countdownObserver;
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
    }
}
