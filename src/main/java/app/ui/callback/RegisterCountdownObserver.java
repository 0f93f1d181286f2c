/*
 * Drives the get-code button's label during the register countdown. Each tick shows the seconds
 * left, and completion restores the original text and enables the button.
 */
package app.ui.callback;

import com.drareza.translator.R;
import com.drareza.translator.activity.RegisterActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

public final class RegisterCountdownObserver extends DisposableObserver {
    public final RegisterActivity activity;
    public RegisterCountdownObserver(RegisterActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onError(@NonNull Throwable e) {

    }

    @Override
    public final void onComplete() {
        activity.tvGet.setText(activity.getString(R.string.get_vf));
        activity.tvGet.setEnabled(true);
    }

    @Override
    public final void onNext(@NonNull Object o) {
        Long data = (Long) o;
        // Tick 0 shows "59s" and tick 59 shows "0s". %s prints the long as plain digits.
        activity.tvGet.setText(String.format("%ss", (60L - data - 1L)));
    }
}
