/*
 * The observer of the countdown started after a code is sent. It writes the seconds left onto
 * activity.tvGet.
 */
package listener;

import com.drareza.translator.R;
import com.drareza.translator.activity.ForgetPsdActivity;

import io.reactivex.observers.DisposableObserver;

/**
 * Counts the reset-password resend button down from 59s; completion re-enables it.
 */
public final class ForgetPsdCountdownObserver extends DisposableObserver<Long> {
    public final ForgetPsdActivity activity;

    public ForgetPsdCountdownObserver(ForgetPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Long tick) {
        // 60 - tick - 1 counts down: tick 0 shows "59s" and tick 59 shows "0s".
        activity.tvGet.setText(String.format("%ss", 60L - tick - 1L));
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
        activity.tvGet.setText(activity.getString(R.string.get_vf));
        activity.tvGet.setEnabled(true);
    }
}
