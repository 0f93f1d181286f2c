/*
 * Kind 0 asks AddPetActivity's launcher for camera permission and closes the bottom sheet. Any
 * other kind deletes a diary. It is first removed from the stored list in AppStore and saved, then
 * removed from the adapter row, and finally an "update" broadcast is sent.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;


import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.adapter.DiaryListAdapter;
import com.drareza.translator.bean.DiaryBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.pets.AppStore;

public final class PetDialogClickListener implements View.OnClickListener {
   public final Object owner;
   public final Object target;
   public final int kind;

   public PetDialogClickListener(Object owner, Object target, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
   }


   @Override
   public final void onClick(View view) {
      BottomSheetDialog dialog;

      switch (kind) {
         case 0:
            AddPetActivity activity = (AddPetActivity) owner;
            dialog = (BottomSheetDialog) target;
            activity.cameraPermissionLauncher.launch("android.permission.CAMERA");
            dialog.dismiss();
            break;

         default:
            DiaryListAdapter.DiaryViewHolder holder;
            AppStore.StoreAccess store;
            List list;
            DiaryListAdapter adapter;
            int position;
            DiaryBean diaryBean;

            holder = (DiaryListAdapter.DiaryViewHolder) owner;
            diaryBean = (DiaryBean) target;

            store = AppStore.store;
            list = store.getDiaryList();
            // list.remove uses DiaryBean's equals, so the first equal entry goes, and the
            // shortened list is saved right after.
            list.remove(diaryBean);
            store.saveDiaryList(list);
            adapter = (DiaryListAdapter) holder.getBindingAdapter();
            // The index is read before removal; headers.size() is added because adapter positions
            // include header rows, so one header and the diary at index 2 notify position 3.
            position = adapter.items.indexOf((Object) diaryBean);
            // Removal and notification happen under the adapter's lock, and nothing is notified if
            // the diary was not in items or notifyOnChange is off.
            synchronized (adapter.lock) {
               if (adapter.items.remove((Object) diaryBean)) {
                  if (adapter.notifyOnChange) {
                     adapter.notifyItemRemoved(adapter.headers.size() + position);
                  }
               }
            }
            // An implicit broadcast with action "update" is sent only after both the store and the
            // adapter have been updated.
            holder.getContext().sendBroadcast(new Intent("update"));
            break;
      }
   }
}
