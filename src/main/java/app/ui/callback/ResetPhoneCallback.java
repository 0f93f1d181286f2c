/*
 * Handles the result of the phone reset request. Messages are toasted and the loading indicator
 * closed. On success the server message is toasted, result code 789 is returned to the caller, and
 * the screen closes.
 */
package app.ui.callback;

import app.network.ResultSubscriber;
import com.drareza.translator.activity.ResetPhoneActivity;
import com.drareza.translator.bean.BaseModel;
import com.drareza.translator.bean.BindPhoneModel;
import util.ImageLoader;

public final class ResetPhoneCallback extends ResultSubscriber {
    public final ResetPhoneActivity activity;
    public ResetPhoneCallback(ResetPhoneActivity activity){
        this.activity = activity;
    }

    @Override
    public final void showMessage(String message) {
        ImageLoader.showToast(message);
        activity.dismissLoading();
    }

    @Override
    public final void onSuccess(BaseModel result) {
        // The raw ResultSubscriber type gives a BaseModel, so this cast needs a BindPhoneModel,
        // and any other model raises ClassCastException.
        BindPhoneModel model = (BindPhoneModel) result;
        activity.dismissLoading();
        ImageLoader.showToast(model.msg);
        // setResult comes before finish so the caller receives 789.
        activity.setResult(789);
        activity.finish();
    }
}
