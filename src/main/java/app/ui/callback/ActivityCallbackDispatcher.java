/*
 * Routes several unrelated callback interfaces through one object, where each method casts owner
 * to the host type it needs. A calendar asks for day backgrounds, a pet page reacts to row taps,
 * an add-pet screen gets a permission result, and a video page gets loaded config. An owner of any
 * other type makes that method's cast throw ClassCastException. owner is the only state the
 * methods share.
 */
package app.ui.callback;

import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.drareza.translator.R;
import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.adapter.AnimalAdapter;
import com.drareza.translator.adapter.VideoAdapter;
import com.drareza.translator.bean.ConfigBean;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.MyPetPage;
import com.drareza.translator.page.VideoPage;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.necer.calendar.BaseCalendar;

import app.calendar.CalendarBackgroundSource;
import app.pets.ConfigLoader;
import app.select.ItemSelection;
import date.CalendarDate;
import app.ui.listeners.EditPetListener;
import app.ui.listeners.RemovePetListener;

public final class ActivityCallbackDispatcher implements ActivityResultCallback,
        ConfigLoader.ConfigCallback, RecyclerArrayAdapter.OnItemClickListener, AnimalAdapter.OnItemSelectedListener,
        CalendarBackgroundSource, ItemSelection.Listener {
   /**
    * Held untyped so one class can serve four hosts; its run-time type decides which methods may
    * safely be called.
    */
   public final Object owner;

   public ActivityCallbackDispatcher(Object owner) {
      this.owner = owner;
   }

   @Override
   public final Drawable getBackground(CalendarDate day, int position, int count) {
      // Every day, whatever its position or count, gets the same drawable from the calendar's
      // attributes.
      return ((BaseCalendar) this.owner).attrs.background;
   }

   @Override
   public final void onItemClick(int position) {
      MyPetPage page = (MyPetPage) this.owner;
      MyAnimalBean bean;
      // isCat decides which list the position indexes, so the position must come from the adapter
      // showing that list; a position past its end throws.
      if (page.isCat) {
         bean = page.catList.get(position);
      } else {
         bean = page.dogList.get(position);
      }
      new AlertDialog.Builder(page.requireContext()).setMessage(page.getString(R.string.selecting_operation))
              .setPositiveButton(R.string.edit, new EditPetListener(page, bean))
              .setNegativeButton(R.string.delete, new RemovePetListener(page, bean))
              .setNeutralButton(page.getString(R.string.cancel), null).create().show();
   }

   @Override
   public void onActivityResult(Object result) {
      AddPetActivity activity = (AddPetActivity) owner;
      Boolean granted = (Boolean) result;
      // On grant the image picker opens with a MIME filter matching any image type; on denial only
      // a message is shown.
      if (granted) {
         activity.pickImageLauncher.launch("image/*");
      } else {
         activity.showMessage(R.string.need_permission);
      }
   }

   @Override
   public void onLoaded(ConfigBean configBean) {
      VideoPage page = (VideoPage) owner;
      VideoAdapter adapter = new VideoAdapter(configBean.data.SoundVideo.animalVideo);
      page.adapter = adapter;
      // The listener is set before the adapter is attached to the RecyclerView, and the page keeps
      // the adapter so its other code can reach it.
      adapter.listener = new PetCallbackHandler(page, 4);
      page.binding.recyclerView.setAdapter(adapter);
   }
}
