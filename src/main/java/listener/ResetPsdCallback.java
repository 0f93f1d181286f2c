package listener;

import app.network.ResultSubscriber;
import com.drareza.translator.activity.BaseActivity;
import com.drareza.translator.bean.BaseModel;
import util.ImageLoader;

/**
 * Handles a password reply (reset by code, or change by old password): the server's message is
 * shown, and success closes the screen.
 */
public final class ResetPsdCallback extends ResultSubscriber<BaseModel> {
    public final BaseActivity activity;

    public ResetPsdCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showMessage(String message) {
        ImageLoader.showToast(message);
        activity.dismissLoading();
    }

    @Override
    public final void onSuccess(BaseModel result) {
        activity.dismissLoading();
        ImageLoader.showToast(result.msg);
        activity.finish();
    }
}
