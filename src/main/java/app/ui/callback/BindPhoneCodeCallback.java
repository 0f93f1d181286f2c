/*
 * Handles the reply to a bind-phone code request. Any failure shows a toast and hides the loading
 * view. Success also disables the get-code view and starts a one-second ticker that drives
 * BindPhoneCountdownObserver.
 */
package app.ui.callback;

import app.network.ResultSubscriber;
import com.drareza.translator.activity.BindPhoneActivity;
import com.drareza.translator.bean.BaseModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import util.ImageLoader;

import java.util.concurrent.TimeUnit;

/**
 * Handles the reply to a bind-phone code request. Success starts the resend countdown.
 */
public final class BindPhoneCodeCallback extends ResultSubscriber<BaseModel> {
    public final BindPhoneActivity activity;

    public BindPhoneCodeCallback(BindPhoneActivity activity) {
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
        activity.tvGet.setEnabled(false);
        // Stored in activity.disposable, where the activity can dispose of it. interval emits 0 at
        // once, and take(60) ends after ticks 0 to 59, whose completion re-enables tvGet.
        activity.disposable = new BindPhoneCountdownObserver(activity);
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60L).observeOn(AndroidSchedulers.mainThread()).subscribe(activity.disposable);
    }
}
