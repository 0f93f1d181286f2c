/*
 * Handles clicks with an action chosen by the type given at construction, casting the untyped
 * target to what that type needs. Type 0 closes a bottom sheet, and type 1 acts as back on the
 * purchase record list. Every other type accepts the privacy dialog on the splash screen. A target
 * of the wrong class fails with ClassCastException on click.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.drareza.translator.activity.BuyRecordListActivity;
import com.drareza.translator.activity.NewMainActivity;
import com.drareza.translator.activity.SplashActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import app.pets.AppStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class GenericClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GenericClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                BuyRecordListActivity buyRecordListActivity = (BuyRecordListActivity) this.target;
                buyRecordListActivity.onBackPressed();
                return;
            default:
                SplashActivity.DialogCallback callback = (SplashActivity.DialogCallback) this.target;
                // The dialog closed here is SplashActivity's static field, not the target. The
                // target only supplies the splash activity.
                SplashActivity.dialog.dismiss();
                // The acceptance is saved under "isPrivacy" before the downloader setup and the
                // move to the main screen.
                AppStore.kv.encode("isPrivacy", true);
                SplashActivity.PrivacyDialogCallback privacyCallback = (SplashActivity.PrivacyDialogCallback) callback;
                privacyCallback.splashActivity.getApplicationContext();
                // FileDownloader is set up only after acceptance, with connect and read timeouts
                // of 15000 ms each.
                FileDownloader.setupOnApplicationOnCreate(privacyCallback.splashActivity.getApplication())
                        .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                                .readTimeout(15000).connectTimeout(15000)));
                SplashActivity splashActivity = privacyCallback.splashActivity;
                Objects.requireNonNull(splashActivity);
                splashActivity.startActivity(new Intent(splashActivity, NewMainActivity.class));
                // Finishing the splash screen keeps it out of the back stack once the main screen
                // opens.
                splashActivity.finish();
                return;
        }
    }
}
