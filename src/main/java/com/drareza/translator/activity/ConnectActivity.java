/*
 * Contact screen. Tapping the copy button puts a fixed contact address on the clipboard as plain
 * text and confirms with a toast, and the back icon closes the screen. Both clicks reach the
 * single onClick through listeners that ButterKnife.bind installs.
 */
package com.drareza.translator.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;

import util.ImageLoader;

import app.pets.ActivityHelper;

public class ConnectActivity extends BaseActivity {
  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_connect);
    ActivityHelper.initStatusBar(this);
    ActivityHelper.setStatusBarColor(this, -1);
    ButterKnife.bind(this);
  }

  /**
   * Dispatches on the clicked view's id; any other id is ignored.
   */
  @OnClick({R.id.tv_copy, R.id.iv_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_copy:
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; the copied text is the address.
        ClipData mClipData = ClipData.newPlainText("Label", "contact@mail.example");
        cm.setPrimaryClip(mClipData);
        ImageLoader.showToast(getString(R.string.copy_success));
        break;
      case R.id.iv_back:
        onBackPressed();
        break;
    }
  }
}
