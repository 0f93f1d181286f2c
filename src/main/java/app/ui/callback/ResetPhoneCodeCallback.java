/*
 * Handles the result of a verification code request on the reset phone screen. On success it locks
 * the get-code button and starts a countdown. ResetPhoneCountdownObserver drives that countdown
 * and re-enables the button when it ends.
 */
package app.ui.callback;

import app.network.ResultSubscriber;
import com.drareza.translator.activity.ResetPhoneActivity;
import com.drareza.translator.bean.BaseModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import util.ImageLoader;

import java.util.concurrent.TimeUnit;

public final class ResetPhoneCodeCallback extends ResultSubscriber<BaseModel> {
    public final ResetPhoneActivity activity;
    public ResetPhoneCodeCallback(ResetPhoneActivity activity){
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
        // Disable the button and count down 60 seconds before another code can be requested
        activity.tvGet.setEnabled(false);
        // The observer is kept on the activity, so it stays reachable after this callback returns.
        activity.countdownObserver = new ResetPhoneCountdownObserver(activity);
        // The first tick, 0, fires at once and the rest follow each second. take(60) ends the
        // stream after tick 59, which calls onComplete. Ticks are delivered on the main thread so
        // the button can be updated.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60L).observeOn(AndroidSchedulers.mainThread()).subscribe(activity.countdownObserver);
    }
}
