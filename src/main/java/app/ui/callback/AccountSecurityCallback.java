/*
 * Handles the result of the logout request from the account security screen. Any reported message
 * is toasted and the loading indicator is closed. A success also moves the activity to its
 * logout-to-main step.
 */
package app.ui.callback;

import app.network.ResultSubscriber;
import com.drareza.translator.activity.AccountSecurityActivity;
import com.drareza.translator.bean.BaseModel;
import util.ImageLoader;

public final class AccountSecurityCallback extends ResultSubscriber<BaseModel> {
    public final AccountSecurityActivity activity;
    public AccountSecurityCallback(AccountSecurityActivity activity){
        this.activity = activity;
    }

    @Override
    public final void showMessage(String message) {
        ImageLoader.showToast(message);
        activity.dismissLoading();
    }

    @Override
    public final void onSuccess(BaseModel result) {
        ImageLoader.showToast(result.msg);
        activity.dismissLoading();
        // This runs after the toast and the loading dismissal, so both happen before the activity
        // leaves.
        activity.logoutToMain();
    }
}
