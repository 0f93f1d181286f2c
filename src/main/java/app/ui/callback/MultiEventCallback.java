/*
 * Serves a diary list tap, a contact-loading Observable source and a camera-permission result,
 * each casting owner to its own host. The permission step creates the photo Uri and stores it in
 * AddPetActivity.cameraUri before launching the camera, and DispatchingCallback reads that same
 * field when the capture result arrives.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import com.drareza.translator.R;
import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.activity.DiaryDetailActivity;
import com.drareza.translator.activity.SelectAddressActivity;
import com.drareza.translator.addressview.adapter.ContactLoader;
import com.drareza.translator.addressview.cn.CNPinyinFactory;
import com.drareza.translator.page.DiaryPage;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.Subscriber;

/**
 * owner must be a DiaryPage for onItemClick, a SelectAddressActivity for call, and an AddPetActivity for
 * onActivityResult.
 */
public final class MultiEventCallback implements ActivityResultCallback, Observable.OnSubscribe,
        RecyclerArrayAdapter.OnItemClickListener {
   public final Object owner;

   public MultiEventCallback(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemClick(int position) {
      DiaryPage page = (DiaryPage) owner;
      // The adapter item is cast to Serializable so the intent can carry it under "bean".
      page.startActivity(new Intent(page.getActivity(), DiaryDetailActivity.class)
              .putExtra("bean", (Serializable) page.adapter.getItem(position)));
   }

   @Override
   public final void call(Object o) {
      SelectAddressActivity activity = (SelectAddressActivity) owner;
      Subscriber subscriber = (Subscriber) o;
      // Work is skipped if the subscriber has already unsubscribed; otherwise contacts are loaded,
      // sorted and emitted as one list followed by completion, with no onError call.
      if (!subscriber.isUnsubscribed()) {
         ArrayList list = CNPinyinFactory.createCNPinyinList(ContactLoader.contactList(activity));
         // Collections.sort uses the elements' natural ordering, so the pinyin entries must be
         // Comparable.
         Collections.sort(list);
         subscriber.onNext(list);
         subscriber.onCompleted();
      }
   }

   @Override
   public final void onActivityResult(Object o) {
      AddPetActivity activity = (AddPetActivity) owner;
      Boolean granted = (Boolean) o;
      if (granted) {
         // The photo file is named by the current time in milliseconds plus .png, inside the app's
         // external files folder.
         File file = new File(activity.getExternalFilesDir(""),
                 new StringBuilder("").append(System.currentTimeMillis()).append(".png").toString());
         Uri uriForFile;
         // From API 24 a file Uri may not be handed to another app, so a FileProvider content Uri
         // is used; older versions use the plain file Uri.
         if (Build.VERSION.SDK_INT >= 24) {
            uriForFile = FileProvider.getUriForFile(activity, "com.drareza.translator.fileprovider", file);
         } else {
            uriForFile = Uri.fromFile(file);
         }
         // cameraUri is set before launch so the capture callback can load the same Uri.
         activity.cameraUri = uriForFile;
         activity.takePictureLauncher.launch(uriForFile);
      } else {
         activity.showMessage(R.string.need_permission_camera);
      }
   }
}
