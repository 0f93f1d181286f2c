/*
 * Handles clicks for two dialog buttons, chosen by the type given at construction. Type 0 confirms
 * logout on the account security screen, and every other type handles the rate prompt on the name
 * result screen. The stored activity is cast to the screen its type expects, so a mismatched pair
 * fails with ClassCastException on click.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.drareza.translator.R;
import com.drareza.translator.activity.AccountSecurityActivity;
import com.drareza.translator.activity.NameResultActivity;
import com.drareza.translator.app.App;

import app.network.ApiClient;
import app.pets.AppStore;
import util.ArgChecks;
import util.ImageLoader;

import java.util.Objects;

public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;
    public final Dialog dialog;

    public DialogActionListener(AppCompatActivity activity, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AccountSecurityActivity activity = (AccountSecurityActivity) this.activity;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(activity);
                dialog.dismiss();
                activity.showLoading();
                // The stored token goes with the logout request. AccountSecurityCallback clears
                // the loading indicator shown just before, on both its message path and its
                // success path.
                String token = AppStore.store.getToken();
                AccountSecurityCallback callback = new AccountSecurityCallback(activity);
                ArgChecks.subscribe(ApiClient.getService().logout(token), callback);
                return;
            default:
                // Any type other than 0 lands here, not only 1.
                NameResultActivity nameResultActivity = (NameResultActivity) this.activity;
                Dialog rateDialog = this.dialog;
                Objects.requireNonNull(nameResultActivity);
                rateDialog.dismiss();
                // With no market app installed, a toast appears instead. markGraded runs either
                // way, so the prompt counts as handled even when the market cannot open.
                if (nameResultActivity.isMarketInstalled(App.instance)) {
                    nameResultActivity.openMarketPage();
                } else {
                    ImageLoader.showToast(nameResultActivity.getString(R.string.no_market));
                }
                AppStore.store.markGraded();
                return;
        }
    }
}
