package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.drareza.translator.activity.PurchaseAgreementActivity;
import com.drareza.translator.activity.SplashActivity;

/**
 * The target's type depends on type: 0 a Dialog to dismiss, 1 the PurchaseAgreementActivity to
 * close, anything else the splash consent dialog's callback, where it declines and closes the app.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AgreementClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((Dialog) this.target).dismiss();
                return;
            case 1:
                ((PurchaseAgreementActivity) this.target).finish();
                return;
            default:
                SplashActivity.dialog.dismiss();
                ((SplashActivity.PrivacyDialogCallback) this.target).splashActivity.finish();
        }
    }
}
