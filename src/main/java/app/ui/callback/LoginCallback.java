package app.ui.callback;

import android.app.Activity;

import app.network.ResultSubscriber;
import app.pets.AppStore;
import com.drareza.translator.activity.BindPhoneActivity;
import com.drareza.translator.bean.LoginModel;
import util.ImageLoader;

/**
 * Handles the reply to binding a phone after a third-party sign-in. Success stores the session
 * under the keys clearUser empties, reports RESULT_OK and closes the screen.
 */
public final class LoginCallback extends ResultSubscriber<LoginModel> {
    public final BindPhoneActivity activity;

    public LoginCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showMessage(String message) {
        ImageLoader.showToast(message);
        activity.dismissLoading();
    }

    @Override
    public final void onSuccess(LoginModel result) {
        activity.dismissLoading();
        AppStore.kv.encode("token", result.data.token);
        AppStore.kv.encode("member_name", result.data.userName);
        AppStore.kv.encode("avatar", result.data.userAvatar);
        AppStore.kv.encode("member_id", result.data.userNo);
        ImageLoader.showToast(result.msg);
        activity.resultCode = Activity.RESULT_OK;
        activity.finish();
    }
}
