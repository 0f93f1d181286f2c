/*
 * Handles the result of a verification code request on the register screen. On success it locks
 * the get-code button and starts a countdown. RegisterCountdownObserver drives that countdown and
 * re-enables the button when it ends.
 */
package app.ui.callback;

import app.network.ResultSubscriber;
import com.drareza.translator.activity.RegisterActivity;
import com.drareza.translator.bean.BaseModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import util.ImageLoader;

import java.util.concurrent.TimeUnit;

public final class RegisterCodeCallback extends ResultSubscriber<BaseModel> {
    public final RegisterActivity activity;
    public RegisterCodeCallback(RegisterActivity activity){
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
        // The observer is stored on the activity, so it stays reachable there after this callback
        // returns.
        activity.countdownObserver = new RegisterCountdownObserver(activity);
        // interval starts at 0 with no delay and ticks once a second. take(60) stops after ticks 0
        // through 59, about 59 seconds later, which triggers onComplete. observeOn delivers the
        // ticks on the main thread, where the button is updated.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60L).observeOn(AndroidSchedulers.mainThread()).subscribe(activity.countdownObserver);
    }
}
