/*
 * A stateless dialog button handler that closes whichever dialog it is clicked in.
 */
package app.ui.callback;

import android.content.DialogInterface;


public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance can serve every dialog because it holds no state.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
