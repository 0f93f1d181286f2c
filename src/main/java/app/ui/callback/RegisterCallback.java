/*
 * Handles the result of the registration request. A message is toasted after the loading indicator
 * is dismissed. On success the server message is toasted and the register screen closes.
 */
package app.ui.callback;

import app.network.ResultSubscriber;
import com.drareza.translator.activity.RegisterActivity;
import com.drareza.translator.bean.BaseModel;
import com.drareza.translator.bean.RegisterModel;
import util.ImageLoader;

public final class RegisterCallback extends ResultSubscriber {
    public final RegisterActivity activity;
    public RegisterCallback(RegisterActivity activity){
        this.activity = activity;
    }

    @Override
    public final void showMessage(String message) {
        activity.dismissLoading();
        ImageLoader.showToast(message);
    }

    @Override
    public final void onSuccess(BaseModel result) {
        // The raw ResultSubscriber type gives onSuccess a BaseModel, so this cast needs a
        // RegisterModel, and any other model fails with ClassCastException.
        RegisterModel registerModel = (RegisterModel) result;
        activity.dismissLoading();
        ImageLoader.showToast(registerModel.msg);
        activity.finish();
    }
}
