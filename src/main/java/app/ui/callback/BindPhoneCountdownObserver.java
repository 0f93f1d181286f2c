/*
 * Shows a 60-tick countdown on the activity's tvGet view, one value per tick from the ticker
 * BindPhoneCodeCallback starts. When the ticks end, it restores the get-code text.
 */
package app.ui.callback;

import com.drareza.translator.R;
import com.drareza.translator.activity.BindPhoneActivity;

import io.reactivex.observers.DisposableObserver;

/**
 * Counts the bind-phone resend button down from 59s; completion re-enables it.
 */
public final class BindPhoneCountdownObserver extends DisposableObserver<Long> {
    public final BindPhoneActivity activity;

    public BindPhoneCountdownObserver(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Long tick) {
        // Worked values: tick 0 shows 59s, tick 30 shows 29s, and the last tick, 59, shows 0s.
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
