/*
 * Resets a forgotten password by phone. The user picks a country code in SelectAddressActivity,
 * requests an SMS code for the entered phone, then submits phone, code and new password. Each
 * action first checks its inputs and stops with a toast at the first failure. Requests show a
 * loading state and report back through callback objects that receive this activity. A countdown
 * observer held in disposable is released in onDestroy.
 */
package com.drareza.translator.activity;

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

import com.drareza.translator.R;

import util.ImageLoader;

import util.ArgChecks;

import listener.ForgetPsdCountdownObserver;
import listener.ResetPsdCallback;
import listener.ForgetPsdCodeCallback;

import app.network.ApiClient;

import app.pets.ActivityHelper;

public class ForgetPsdActivity extends BaseActivity {

  @BindView(R.id.tv_country_code) public AppCompatTextView tvCountryCode;
  @BindView(R.id.et_phone) public AppCompatEditText etPhone;
  @BindView(R.id.et_code) public AppCompatEditText etCode;
  @BindView(R.id.tv_get) public AppCompatTextView tvGet;
  @BindView(R.id.et_psd) public AppCompatEditText etPsd;
  /**
   * Not assigned in this class; onDestroy disposes it only if it has been set.
   */
  public ForgetPsdCountdownObserver disposable;

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forget_psd);
    ActivityHelper.setStatusBarColor(this, getResources().getColor(R.color.black_10_color));
    ButterKnife.bind(this);
  }

  @Override public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Only result code 105 with non-null data is used; the request code is not checked. For
    // example, a returned code of 86 is shown as "+86".
    if (resultCode == 105 && data != null) {
      String code = data.getStringExtra("code");
      tvCountryCode.setText(("+" + code));
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * All four clicks share this method and are told apart by view id.
   */
  @OnClick({R.id.iv_back2, R.id.tv_get, R.id.tv_country_code, R.id.bt_reset}) public void onClick(View view) {
    String phone;
    switch (view.getId()) {
      case R.id.iv_back2:
        onBackPressed();
        break;
      case R.id.tv_get:
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
          ImageLoader.showToast(getResources().getString(R.string.phone_num_empty));
          return;
        }
        // The empty check runs first, so isPhoneValid never sees an empty string.
        if (!ArgChecks.isPhoneValid(phone)) {
          ImageLoader.showToast(getResources().getString(R.string.phone_num_error));
          return;
        }
        // Loading is shown only after validation passes, so a rejected tap never leaves the
        // loading state visible.
        showLoading();
        // The displayed "+86" is sent as "86". The "3" is passed unchanged to sendCode.
        ArgChecks.sendCode(phone, tvCountryCode.getText().toString().replace("+", ""), "3", new ForgetPsdCodeCallback(this));
        break;
      case R.id.bt_reset:
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
          ImageLoader.showToast(getResources().getString(R.string.phone_num_empty));
          return;
        }
        if (!ArgChecks.isPhoneValid(phone)) {
          ImageLoader.showToast(getResources().getString(R.string.phone_num_error));
          return;
        }
        // Checks run in field order: phone, then code, then new password. Only the first failing
        // one is reported.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
          ImageLoader.showToast(getResources().getString(R.string.code_tips));
          return;
        }
        String s = etPsd.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
          ImageLoader.showToast(getResources().getString(R.string.enter_new_psd));
          return;
        }
        showLoading();
        String countryCode = tvCountryCode.getText().toString().replace("+", "");
        // The password is sent in the form that ImageLoader.encode returns, not as typed.
        String psd = ImageLoader.encode(s);
        ResetPsdCallback callback = new ResetPsdCallback(this);
        ArgChecks.subscribe(ApiClient.getService().resetPassword(phone, countryCode, code, psd), callback);
        break;
      case R.id.tv_country_code:
        Intent intent = new Intent(this, SelectAddressActivity.class);
        // The chosen code comes back through onActivityResult.
        startActivityForResult(intent, 109);
        break;
    }
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // Disposing ensures the observer no longer acts on the screen after it is destroyed.
    if (disposable != null) disposable.dispose();
  }
}
