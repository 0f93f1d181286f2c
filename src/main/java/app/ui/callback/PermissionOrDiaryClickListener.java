/*
 * One click listener whose action depends on kind. Kind 0 closes a dialog on UserInfoActivity and
 * either takes a photo at once or asks EasyPermissions for camera and storage access. Any other
 * kind starts NewDiaryActivity for the pet bound to a MyPetAdapter row, passing today's date and
 * weekday.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drareza.translator.R;
import com.drareza.translator.activity.NewDiaryActivity;
import com.drareza.translator.activity.UserInfoActivity;
import com.drareza.translator.adapter.MyPetAdapter;
import com.drareza.translator.bean.MyAnimalBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.Calendar;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionOrDiaryClickListener implements View.OnClickListener {
   public final Object owner;
   public final Object target;
   /**
    * Selects the branch in onClick and thus the types owner and target must have.
    */
   public final int kind;

   public PermissionOrDiaryClickListener(Object owner, Object target, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog;
      MyAnimalBean pet;

      switch (kind) {
         case 0:
            UserInfoActivity activity = (UserInfoActivity) owner;
            dialog = (Dialog) target;
            // The dialog is dismissed before the permission check, so it closes whether or not
            // access is granted.
            dialog.dismiss();
            String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"};
            // All three permissions must already be held; if any is missing, all three are
            // requested together with code 103 and the message string as rationale.
            if (EasyPermissions.hasPermissions(activity, permissions)) {
               activity.takePhoto();
            } else {
               EasyPermissions.requestPermissions(activity, activity.getResources().getString(R.string.message), 103,
                       permissions);
            }
            break;

         default:
            BaseViewHolder holder = (MyPetAdapter.PetViewHolder) owner;
            pet = (MyAnimalBean) target;
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(1);
            // Calendar months count from zero, so one is added.
            int month = calendar.get(2) + 1;
            int day = calendar.get(5);
            int week = calendar.get(7);
            // Date as yyyy-MM-dd
            String date = new StringBuilder().append(year).append("-")
                    .append(month < 10 ? (Object) ("0" + month)
                            : (Object) Integer.valueOf(month)).append("-")
                    .append(day < 10 ? (Object) ("0" + day)
                            : (Object) Integer.valueOf(day)).toString();
            // week is passed as the raw Calendar value, not turned into text.
            holder.getContext().startActivity(new Intent(holder.getContext(), NewDiaryActivity.class).putExtra("bean", pet)
                    .putExtra("date", date).putExtra("week", week));
            break;
      }
   }
}
