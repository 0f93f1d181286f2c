/*
 * Kind 0 closes a dialog and either opens the album or requests storage permissions. Other kinds
 * toggle a row position in the NameDesAdapter's selected set, capped at two, and redraw the list.
 * They then update the next button on the activity reached through the adapter's listener,
 * enabling it only when exactly two rows are selected.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drareza.translator.R;
import com.drareza.translator.activity.NamingDescribeActivity;
import com.drareza.translator.activity.UserInfoActivity;
import com.drareza.translator.adapter.NameDesAdapter;

/**
 * With kind 0, owner is a UserInfoActivity and target a Dialog. Otherwise owner is a
 * NameDesViewHolder and target the tapped row's position.
 */
public final class PermissionOrSelectClickListener implements View.OnClickListener {
   public final Object owner;
   public final Object target;
   public final int kind;

   public PermissionOrSelectClickListener(Object owner, Object target, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog;
      String position;

      switch (this.kind) {
         case 0:
            UserInfoActivity activity = (UserInfoActivity) owner;
            dialog = (Dialog) target;
            dialog.dismiss();
            // Only write access is checked; a result other than 0 requests both write and read
            // access with code 101, and the album opens only when the check returns 0.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
               activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                       "android.permission.READ_EXTERNAL_STORAGE"}, 101);
            } else {
               activity.pickFromAlbum();
            }
            break;

         default:

            NameDesAdapter.NameDesViewHolder holder;

            // Positions are stored as strings, so contains and remove compare by string equality.
            position = (String) target;
            holder = (NameDesAdapter.NameDesViewHolder) owner;
            // Toggle the position; at most two positions can be selected
            if (holder.adapter.selectedPositions.contains(position)) {
               holder.adapter.selectedPositions.remove(position);
            } else {
               // A third new selection is ignored and returns before the redraw and button update.
               if (holder.adapter.selectedPositions.size() == 2) {
                  return;
               }
               holder.adapter.selectedPositions.add(position);
            }
            holder.adapter.notifyDataSetChanged();
            NameDesAdapter adapter = holder.adapter;
            NameDesAdapter.OnNameClickListener listener = adapter.listener;
            if (listener != null) {
               boolean complete = adapter.selectedPositions.size() == 2;
               // The listener is cast to DiaryOpenListener and its activity to
               // NamingDescribeActivity, so a listener of any other type throws here.
               NamingDescribeActivity describeActivity =
                       (NamingDescribeActivity) ((DiaryOpenListener) listener).activity;
               // Example: picking a second row makes complete true, so the button gets the enabled
               // background, colour -1 and becomes clickable; deselecting one row reverses all
               // three.
               describeActivity.tvNext.setBackgroundResource(complete ? R.drawable.bg_next_enabled : R.drawable.bg_next_disabled);
               describeActivity.tvNext.setTextColor(
                       complete ? -1 : describeActivity.getResources().getColor(R.color.name_next_disabled));
               describeActivity.tvNext.setEnabled(complete);
            }
            break;
      }
   }
}
