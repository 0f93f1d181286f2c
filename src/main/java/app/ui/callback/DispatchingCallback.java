/*
 * Handles three events for three hosts, chosen by the cast in each method. Loaded config audio is
 * merged into one AnimalBean row per index for the language page's adapter. A wallpaper tap opens
 * the image viewer with the picture's path. A finished camera capture shows the photo saved at the
 * activity's cameraUri and records it as the pet image.
 */
package app.ui.callback;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.activity.ImageDetailActivity;
import com.drareza.translator.app.App;
import com.drareza.translator.bean.AnimalBean;
import com.drareza.translator.bean.ConfigBean;
import com.drareza.translator.bean.ImageBean;
import com.drareza.translator.databinding.AddPetLayoutBinding;
import com.drareza.translator.page.LanguagePage;
import com.drareza.translator.page.WallpaperPage;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import app.pets.ConfigLoader;
import util.ImageLoader;

/**
 * owner must be a LanguagePage for onLoaded, a WallpaperPage for onItemClick, and an AddPetActivity for
 * onActivityResult.
 */
public final class DispatchingCallback implements ActivityResultCallback, ConfigLoader.ConfigCallback,
        RecyclerArrayAdapter.OnItemClickListener {
   public final Object owner;

   public DispatchingCallback(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void onLoaded(ConfigBean configBean) {
      LanguagePage page = (LanguagePage) owner;
      // A fresh list replaces any earlier one, so a second load does not mix old rows into
      // animalList.
      page.animalList = new ArrayList<>();
      ConfigBean.DataBean.AudioBean audio = configBean.data.audio;
      List<ConfigBean.DataBean.AudioBean.CatsBean> cats = audio.cats;
      List<ConfigBean.DataBean.AudioBean.DogsBean> dogs = audio.dogs;
      int index = 0;
      // Pair cats and dogs by position, walking the longer list
      if (cats.size() > dogs.size()) {
         for (; index < cats.size(); index++) {
            AnimalBean animal = new AnimalBean();
            ConfigBean.DataBean.AudioBean.CatsBean cat = cats.get(index);
            // The language is read per row at load time. A later change to App.chineseLocale affects
            // only the next load.
            if (App.chineseLocale) {
               animal.setCatText(cat.desc);
            } else {
               animal.setCatText(cat.desc_en);
            }
            // The voice URL is the cat base from ImageLoader joined directly to the file name,
            // with no separator added.
            animal.setCatVoice(ImageLoader.catVoiceUrl + cat.filename);
            // The dog half is filled only while the shorter list still has an entry at this index;
            // otherwise its fields are never set.
            if (dogs.size() > index) {
               ConfigBean.DataBean.AudioBean.DogsBean dog = dogs.get(index);
               if (App.chineseLocale) {
                  animal.setDogText(dog.desc);
               } else {
                  animal.setDogText(dog.desc_en);
               }
               animal.setDogVoice(ImageLoader.dogVoiceUrl + dog.filename);
            }
            page.animalList.add(animal);
         }
      } else {
         // Mirror of the loop above with dogs leading; equal sizes also land here.
         for (; index < dogs.size(); index++) {
            AnimalBean animal = new AnimalBean();
            ConfigBean.DataBean.AudioBean.DogsBean dog = dogs.get(index);
            if (App.chineseLocale) {
               animal.setDogText(dog.desc);
            } else {
               animal.setDogText(dog.desc_en);
            }
            animal.setDogVoice(ImageLoader.dogVoiceUrl + dog.filename);
            if (cats.size() > index) {
               ConfigBean.DataBean.AudioBean.CatsBean cat = cats.get(index);
               if (App.chineseLocale) {
                  animal.setCatText(cat.desc);
               } else {
                  animal.setCatText(cat.desc_en);
               }
               animal.setCatVoice(ImageLoader.catVoiceUrl + cat.filename);
            }
            page.animalList.add(animal);
         }
      }
      // Rows reach the adapter only after the whole list is built.
      page.adapter.addAll(page.animalList);
   }

   @Override
   public final void onItemClick(int position) {
      WallpaperPage page = (WallpaperPage) owner;
      // The position indexes the page adapter's items, which must be ImageBeans; the path goes to
      // ImageDetailActivity under the extra key "url".
      ImageBean item = (ImageBean) page.adapter.getItem(position);
      page.startActivity(new Intent(page.getActivity(), ImageDetailActivity.class).putExtra("url", item.path));
   }

   @Override
   public final void onActivityResult(Object result) {
      AddPetActivity activity = (AddPetActivity) owner;
      Boolean success = (Boolean) result;
      // On a false result nothing changes, so an earlier preview and imagePath are kept.
      if (success) {
         RequestBuilder<Drawable> builder = Glide.with(activity).load(activity.cameraUri);
         AddPetLayoutBinding binding = activity.binding;
         builder.into(binding.ivPetImage);
         // String.valueOf stores the Uri's string form; cameraUri is set in MultiEventCallback
         // before the camera starts, so imagePath holds a Uri string here, while the gallery
         // branch in PetCallbackHandler stores a file path.
         activity.imagePath = String.valueOf(activity.cameraUri);
      }
   }
}
