package app.ui.callback;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Yes button of the need-permission dialogs: opens this app's page in the system settings, where
 * the denied permission can be granted.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
   public final Activity activity;

   public PositiveClickListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
              Uri.fromParts("package", activity.getPackageName(), null)));
   }
}
