/*
 * Screen for binding a phone number, either to the logged-in account or to a third-party login
 * passed in through intent extras. The user picks a country code in SelectAddressActivity,
 * requests a verification code, then submits the phone and code. Each request goes through
 * ArgChecks or ApiClient after showLoading. Which path runs depends on whether an openid extra was
 * supplied, and finish reports resultCode to the caller.
 */
package com.drareza.translator.activity;

import com.drareza.translator.R;
import util.ArgChecks;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.ImageLoader;

import io.reactivex.disposables.Disposable;

import ui.BindPhoneCallback;
import app.ui.callback.LoginCallback;
import app.ui.callback.BindPhoneCountdownObserver;
import app.ui.callback.BindPhoneCodeCallback;

import app.network.ApiClient;

import app.pets.ActivityHelper;
import app.pets.AppStore;

/***
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_country_code)
    public AppCompatTextView tvCountryCode;
    @BindView(R.id.et_phone)
    public AppCompatEditText etPhone;
    @BindView(R.id.et_code)
    public AppCompatEditText etCode;
    @BindView(R.id.tv_get)
    public AppCompatTextView tvGet;
    @BindView(R.id.tv_title)
    public AppCompatTextView tvTitle;

    /**
     * Countdown observer for the code button; onDestroy disposes it when it has been set.
     */
    public BindPhoneCountdownObserver disposable;
    /**
     * Result passed to setResult in finish; it stays -6 unless other code changes it.
     */
    public int resultCode = -6;

    /**
     * All three come from intent extras. An empty openId selects the account path, and any other
     * value selects the third-party path.
     */
    public String openId, accessToken, authName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ActivityHelper.setStatusBarColor(BindPhoneActivity.this, getResources().getColor(R.color.status_bar_light));
        ButterKnife.bind(this);
        tvTitle.setText(R.string.bind_phone);
        Intent data = getIntent();
        openId = data.getStringExtra("openid");
        accessToken = data.getStringExtra("accessToken");
        authName = data.getStringExtra("authName");
    }

    @OnClick({R.id.iv_back2, R.id.tv_get, R.id.tv_country_code, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_country_code:
                // Request code 109; onActivityResult picks up the answer by its result code, 105.
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 109);
                break;
            case R.id.tv_get:
                // Checked in order: an empty phone, then the phone format, and only then is the
                // code requested.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ImageLoader.showToast(getResources().getString(R.string.input_phone));
                } else if (!ArgChecks.isValidPhone(phone)) {
                    ImageLoader.showToast(getResources().getString(R.string.name_error));
                } else {
                    showLoading();
                    // The country code text is sent without its plus sign, so "+86" goes out as
                    // "86". The next argument is "6" when an openid is present and "2" otherwise.
                    ArgChecks.sendCode(phone, tvCountryCode.getText().toString().replace("+", ""), (!TextUtils.isEmpty(openId))? "6" : "2", new BindPhoneCodeCallback(this));
                }
                break;

            case R.id.tv_submit:
                // phone is the variable declared in the tv_get case; switch cases share one scope,
                // so it is reassigned here.
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ImageLoader.showToast(getResources().getString(R.string.input_phone));
                    return;
                }
                String verifyCode = etCode.getText().toString().trim();
                // An invalid phone falls to the else branch and shows name_error, the same message
                // the code request uses.
                if (ArgChecks.isValidPhone(phone)) {
                    if (TextUtils.isEmpty(verifyCode)) {
                        ImageLoader.showToast(getString(R.string.code_null));
                        return;
                    }
                    // Without an openid, the phone is bound to the account using the stored token.
                    // Otherwise the third-party credentials go to ApiClient's bindPhone, whose
                    // result LoginCallback handles.
                    if (TextUtils.isEmpty(openId)) {
                        showLoading();
                        ArgChecks.bindPhoneWithCode(AppStore.store.getToken(), phone, tvCountryCode.getText().toString().replace("+", ""), verifyCode, false, new BindPhoneCallback(this));
                    } else {
                        showLoading();
                        LoginCallback callback = new LoginCallback(this);
                        ArgChecks.subscribe(ApiClient.get().bindPhone(openId, accessToken, authName, phone, verifyCode), callback);
                    }
                } else {
                    ImageLoader.showToast(getResources().getString(R.string.name_error));
                }
                break;
            case R.id.iv_back2:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 105 with data updates the country code; the request code is not
        // checked.
        if (resultCode == 105 && data != null) {
            String countryCode = data.getStringExtra("code");
            tvCountryCode.setText("+" + countryCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Setting the result inside finish covers every close that goes through finish, including
        // Back.
        setResult(resultCode);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Copied to a local variable before the null check and dispose.
        Disposable current = disposable;
        if (current != null) {
            current.dispose();
        }
    }
}
