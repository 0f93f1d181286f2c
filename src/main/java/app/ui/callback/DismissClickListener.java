/*
 * Dismisses the given dialog on click. The type 0 branch and the default branch do the same thing,
 * so the type has no effect on the outcome.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;


public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            default:
                final Dialog rateDialog = this.dialog;
                rateDialog.dismiss();
                return;
        }
    }
}
