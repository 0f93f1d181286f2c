/*
 * Edits the member name. onCreate fills the field with the stored "member_name" value and puts the
 * cursor at its end. Commit sends the token and the new name through updateName. On success the
 * name from the response is written back to "member_name", the message is shown and the screen
 * closes; on failure loading is dismissed and the message is shown.
 */
package com.drareza.translator.activity;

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

import com.drareza.translator.bean.ResetModel;

import app.network.ApiClient;
import app.network.ResultSubscriber;
import app.pets.ActivityHelper;
import app.pets.AppStore;
import util.ArgChecks;

public class ResetNameActivity extends BaseActivity {
    @BindView(R.id.et_name)
    public AppCompatEditText etName;

    @OnClick({R.id.iv_arrow_back, R.id.tv_commit})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.iv_arrow_back) {
            if (id != R.id.tv_commit) {
                return;
            }
            // The text is not trimmed, so a name made only of spaces passes this check and is sent
            // as is.
            if (TextUtils.isEmpty(this.etName.getText().toString())) {
                ImageLoader.showToast(getString(R.string.newName));
            } else {
                showLoading();
                ArgChecks.subscribe(ApiClient.getService().updateName(AppStore.store.getToken(), this.etName.getText().toString()), new ResultSubscriber<ResetModel>() {
                    @Override
                    public final void onSuccess(ResetModel result) {
                        // The stored name is taken from the response rather than the field, so the
                        // server's value is what gets saved.
                        AppStore.kv.encode("member_name", result.data.userName);
                        dismissLoading();
                        ImageLoader.showToast(result.msg);
                        finish();
                    }

                    @Override
                    public final void showMessage(String message) {
                        dismissLoading();
                        ImageLoader.showToast(message);
                    }
                });
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_name);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, -1);
        ButterKnife.bind(this);
        this.etName.setText(AppStore.kv.decodeString("member_name", ""));
        // The selection uses the length after setText; a stored name of five characters puts the
        // cursor at 5.
        this.etName.setSelection(this.etName.getText().length());
    }
}
