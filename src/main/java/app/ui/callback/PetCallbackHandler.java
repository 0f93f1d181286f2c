/*
 * Handles contact picks, calendar day changes and two kinds of activity results. A contact tap
 * returns the chosen contact's code to the caller and finishes. A calendar change lists the
 * diaries saved in AppStore for the selected day. For kind 0 a picked image is copied into app
 * storage and shown as the pet photo. For other kinds a storage permission result either queues a
 * download of the viewed image or shows a dialog asking for permission.
 */
package app.ui.callback;

import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drareza.translator.R;
import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.activity.ImageDetailActivity;
import com.drareza.translator.activity.SelectAddressActivity;
import com.drareza.translator.adapter.VideoAdapter;
import com.drareza.translator.addressview.adapter.ContactAdapter;
import com.drareza.translator.addressview.cn.CNPinyin;
import com.drareza.translator.addressview.search.Contact;
import com.drareza.translator.bean.DiaryBean;
import com.drareza.translator.databinding.AddPetLayoutBinding;
import com.drareza.translator.page.DiaryPage;
import com.necer.calendar.BaseCalendar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.pets.AppStore;
import calendar.CalendarMode;
import date.CalendarDate;

import app.events.ItemEventListener;
import util.ImageLoader;

/**
 * onActivityResult branches on kind. 0 means owner is an AddPetActivity and the result a picked
 * Uri. Any other kind means an ImageDetailActivity and a permission result map. click always
 * treats owner as a SelectAddressActivity, and onCalendarChange as a DiaryPage.
 */
public final class PetCallbackHandler implements ActivityResultCallback, ContactAdapter.ClickListener,
        ItemEventListener, VideoAdapter.OnVideoClickListener {
   public final Object owner;
   /**
    * Chooses the onActivityResult branch; the other methods ignore it.
    */
   public final int kind;

   public PetCallbackHandler(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void click(View view) {
      SelectAddressActivity activity = (SelectAddressActivity) owner;
      // The tapped view's adapter position indexes contacts directly, so list order and adapter
      // order must match.
      int position = activity.rvMain.getChildAdapterPosition(view);
      // A null entry at that position leaves the screen open with no result set.
      if (activity.contacts.get(position) != null) {
         CNPinyin pinyin = activity.contacts.get(position);
         // Result code 105 carries the Contact's code under the key "code", and finish returns it
         // to the caller.
         activity.setResult(105, new Intent().putExtra("code", ((Contact) pinyin.data).code));
         activity.finish();
      }
   }

   @Override
   public final void onCalendarChange(BaseCalendar calendar, int year, int month, CalendarDate date, CalendarMode mode) {
      DiaryPage page = (DiaryPage) owner;
      // The selected day's diaries are listed, and its month is shown as yyyy-MM.
      page.selectedDate = date.toString();
      // substring(0, 7) throws if the date string is shorter than seven characters.
      page.tvDate.setText(page.selectedDate.substring(0, 7));
      page.adapter.clear();
      // Diaries match by exact string equality of their date with the selected date, so both must
      // use the same format.
      for (DiaryBean diary : AppStore.store.getDiaryList()) {
         if (diary.date.equals(page.selectedDate)) {
            page.adapter.add(diary);
         }
      }
   }

   @Override
   public final void onActivityResult(Object result) {
      // Checked exceptions, such as a FileNotFoundException from openInputStream, reach the outer
      // catch and are rethrown unchanged, so callers see the original type.
      try {
         switch (kind) {
            case 0: {
               AddPetActivity activity = (AddPetActivity) owner;
               Uri uri = (Uri) result;
               // A null Uri, as when no image was picked, leaves everything unchanged.
               if (uri != null) {
                  InputStream input = activity.getContentResolver().openInputStream(uri);
                  // The copy goes to a new millisecond-named .png file in the app's external files
                  // folder; bytes are copied as they are, whatever the source format.
                  File file = new File(activity.getExternalFilesDir(""),
                          new StringBuilder("").append(System.currentTimeMillis()).append(".png")
                                  .toString());
                  boolean copied = true;
                  // Both streams are closed however the copy ends.
                  try (InputStream source = input; FileOutputStream output = new FileOutputStream(file)) {
                     // Bytes move in chunks of up to 1024 until read returns -1; for instance, a
                     // 2500-byte image could arrive as reads of 1024, 1024 and 452 bytes.
                     byte[] buffer = new byte[1024];
                     while (true) {
                        int read = input.read(buffer);
                        if (-1 == read) {
                           break;
                        }
                        output.write(buffer, 0, read);
                     }
                     input.close();
                     output.flush();
                     output.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                     copied = false;
                  }
                  // Only a full copy updates the preview and imagePath; on failure a generic error
                  // message is shown and the old image stays.
                  if (copied) {
                     RequestBuilder<Drawable> builder = Glide.with(activity).load(file);
                     AddPetLayoutBinding binding = activity.binding;
                     builder.into(binding.ivPetImage);
                     activity.imagePath = file.getPath();
                  } else {
                     ImageLoader.showMessage(activity.getString(R.string.unknown_error));
                  }
               }
               return;
            }
            default: {
               ImageDetailActivity activity = (ImageDetailActivity) owner;
               Map map = (Map) result;
               // Only the first entry of storagePermissions decides, and a missing or false value
               // counts as denied.
               if (Boolean.TRUE.equals(map.get(activity.storagePermissions[0]))) {
                  ImageLoader.showMessage(activity.getString(R.string.downing));
                  // The system service named "download" is the DownloadManager.
                  DownloadManager manager = (DownloadManager) activity.getSystemService("download");
                  DownloadManager.Request request = new DownloadManager.Request(Uri.parse(activity.url));
                  // The file lands in the public DCIM folder under a millisecond-based .jpg name.
                  request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM,
                          System.currentTimeMillis() + ".jpg");
                  try {
                     // The title comes from the app's label resource, looked up through
                     // PackageManager.
                     int labelRes = activity.getPackageManager()
                             .getPackageInfo(activity.getPackageName(), 0).applicationInfo.labelRes;
                     request.setTitle(activity.getResources().getString(labelRes));
                  } catch (Throwable ignored) {
                     // The download goes on without a title
                  }
                  request.setDescription(activity.getString(R.string.downing));
                  request.setAllowedNetworkTypes(3);
                  request.setVisibleInDownloadsUi(false);
                  request.setNotificationVisibility(1);
                  manager.enqueue(request);
               } else {
                  // On denial a dialog appears whose confirm button runs a PositiveClickListener
                  // for this activity and whose cancel button uses the shared
                  // DismissDialogListener instance.
                  new AlertDialog.Builder(activity).setMessage(R.string.need_permission)
                          .setPositiveButton(R.string.confirm, new PositiveClickListener(activity))
                          .setNegativeButton(R.string.cancel, DismissDialogListener.INSTANCE).show();
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw keyword here only lets the method end
         // without a return value under Java's flow rules.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the same object is thrown.
      throw (T) thrown;
   }
}
