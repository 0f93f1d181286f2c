package ui;

import android.app.Activity;

import app.network.ResultSubscriber;
import com.drareza.translator.activity.BindPhoneActivity;
import com.drareza.translator.bean.BindPhoneModel;
import util.ImageLoader;

/**
 * Handles the reply to binding a phone to the signed-in account. Success reports RESULT_OK to the
 * caller and closes the screen.
 */
public final class BindPhoneCallback extends ResultSubscriber<BindPhoneModel> {
    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showMessage(String message) {
        ImageLoader.showToast(message);
        activity.dismissLoading();
    }

    @Override
    public final void onSuccess(BindPhoneModel result) {
        activity.dismissLoading();
        ImageLoader.showToast(result.msg);
        activity.resultCode = Activity.RESULT_OK;
        activity.finish();
    }
}
