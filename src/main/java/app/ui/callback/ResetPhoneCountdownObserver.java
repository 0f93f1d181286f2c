/*
 * Updates the reset phone screen's get-code button during the countdown. Each tick shows the
 * seconds left, and completion puts back the original label and enables the button again.
 */
package app.ui.callback;

import com.drareza.translator.R;
import com.drareza.translator.activity.ResetPhoneActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

public final class ResetPhoneCountdownObserver extends DisposableObserver {
    public final ResetPhoneActivity activity;

    public ResetPhoneCountdownObserver(ResetPhoneActivity resetPhoneActivity) {
        this.activity = resetPhoneActivity;
    }

    @Override
    public final void onComplete() {
        this.activity.tvGet.setText(this.activity.getString(R.string.get_vf));
        this.activity.tvGet.setEnabled(true);
    }

    @Override
    public final void onError(@NonNull Throwable th) {
    }

    @Override
    public final void onNext(@NonNull Object object) {
        // The tick value counts up from 0, so tick 0 shows "59s", tick 30 shows "29s" and tick 59
        // shows "0s".
        this.activity.tvGet.setText(String.format("%ss",  (60 - ((Long) object).longValue() - 1)));
    }
}
