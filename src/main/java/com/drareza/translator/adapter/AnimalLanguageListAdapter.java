/*
 * Binds rows that each hold a cat half and a dog half. A half with empty text is hidden but keeps
 * its layout space. Blinking is driven by the shared AnimationHolder singleton: on each bind, a
 * half whose voice equals playingUri is passed to swapView and set blinking, and other halves lose
 * their animation, so the playing entry keeps blinking after scrolls and rebinds. Taps on the dog
 * half go to a DogVoiceClickListener and taps on the cat half to an OptionClickListener. playVoice
 * is the static path for playback: it takes one use off a free counter in AppStore.kv, shows the
 * activity's loading state and passes the uri to VoiceDownloader with a LanguageVoiceCallback
 * bound to the tapped view.
 */
package com.drareza.translator.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drareza.translator.R;
import com.drareza.translator.activity.BaseActivity;
import com.drareza.translator.bean.AnimalBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.tencent.mmkv.MMKV;

import app.ui.callback.OptionClickListener;
import listener.DogVoiceClickListener;
import listener.LanguageVoiceCallback;
import app.pets.AnimationHolder;
import app.pets.AppStore;
import app.voice.VoiceDownloader;

/**
 * Each row pairs a cat phrase with a dog phrase. The half whose voice matches the playing uri
 * blinks.
 */
public class AnimalLanguageListAdapter extends RecyclerArrayAdapter<AnimalBean> {
    /**
     * Kept as a BaseActivity, not a plain Context, so that playVoice can call showLoading on it.
     */
    public final BaseActivity activity;

    public AnimalLanguageListAdapter(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return new AnimalLanguageViewHolder(parent);
    }

    public final class AnimalLanguageViewHolder extends BaseViewHolder {
        /**
         * Lets code that holds only this holder reach the enclosing adapter.
         */
        public final AnimalLanguageListAdapter adapter = AnimalLanguageListAdapter.this;
        public AppCompatTextView dogTextView;
        public AppCompatTextView catTextView;
        public LinearLayoutCompat dogLayout;
        public LinearLayoutCompat catLayout;

        public AnimalLanguageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_animal_language);
            this.dogTextView = (AppCompatTextView) $(R.id.tv_dog);
            this.catTextView = (AppCompatTextView) $(R.id.tv_cat);
            this.dogLayout = (LinearLayoutCompat) $(R.id.ly_dog);
            this.catLayout = (LinearLayoutCompat) $(R.id.ly_cat);
        }

        @Override
        public final void setData(final Object data) {
            final AnimalBean bean = (AnimalBean) data;
            // INVISIBLE rather than GONE keeps the empty half's layout space.
            if (!TextUtils.isEmpty(bean.catText)) {
                catLayout.setVisibility(View.VISIBLE);
                catTextView.setText(bean.catText);
            } else {
                catLayout.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(bean.dogText)) {
                dogLayout.setVisibility(View.VISIBLE);
                dogTextView.setText(bean.dogText);
            } else {
                dogLayout.setVisibility(View.INVISIBLE);
            }

            // Keep blinking the item whose voice is currently playing
            if (bean.catVoice.equals(AnimationHolder.getInstance().playingUri)) {
                // The blink starts on the view that AnimationHolder holds after swapView, not
                // directly on catLayout.
                AnimationHolder.getInstance().swapView(catLayout);
                startBlink(AnimalLanguageListAdapter.this, AnimationHolder.getInstance().view);
            } else {
                // A recycled row may still be blinking from an item it showed before, so a
                // non-matching half has its animation cleared.
                catLayout.clearAnimation();
            }

            // dogVoice and catVoice must be non-null; a null playingUri just matches nothing.
            if (bean.dogVoice.equals(AnimationHolder.getInstance().playingUri)) {
                AnimationHolder.getInstance().swapView(dogLayout);
                startBlink(AnimalLanguageListAdapter.this, AnimationHolder.getInstance().view);
            } else {
                dogLayout.clearAnimation();
            }

            // The listeners are created anew on each bind so they refer to the bean now bound, not
            // one from an earlier use of this holder.
            dogLayout.setOnClickListener(new DogVoiceClickListener(this, bean));
            catLayout.setOnClickListener(new OptionClickListener(this, bean, 2));
        }
    }

    /**
     * Fades the view's alpha from 1 to 0.2 over 1000 ms. A repeat count of -1 repeats without end,
     * and REVERSE fades it back, so one full pulse takes 2 s. Views that are not VISIBLE are left
     * alone. Clearing first replaces any blink already running on the view.
     */
    public static void startBlink(AnimalLanguageListAdapter animalLanguageListAdapter, View view) {
        if(view.getVisibility() == View.VISIBLE) {
            AlphaAnimation btnAnimation = null;
            btnAnimation = new AlphaAnimation(1, 0.2f);
            btnAnimation.setDuration(1000);
            btnAnimation.setRepeatCount(-1);
            btnAnimation.setRepeatMode(Animation.REVERSE);
            btnAnimation.setFillAfter(true);
            view.clearAnimation();
            view.startAnimation(btnAnimation);
        }
    }

    public static void playVoice(AnimalLanguageListAdapter animalLanguageListAdapter, View view, String uri, String labelTag) {
        // Each play uses up one free voice of that animal
        if("dog".equals(labelTag)) {
            MMKV mmkv = AppStore.kv;
            // An unset counter reads as 3, so the first dog play stores 2 and the next stores 1.
            // Any labelTag other than "dog" or "cat" leaves both counters as they are.
            mmkv.encode("freeDogVoiceCount", mmkv.decodeInt("freeDogVoiceCount", 3) - 1);
        } else if("cat".equals(labelTag)) {
            MMKV mmkv = AppStore.kv;
            mmkv.encode("freeCatVoiceCount", mmkv.decodeInt("freeCatVoiceCount", 3) - 1);
        }

        animalLanguageListAdapter.activity.showLoading();
        Log.e("test__", "uri == " + uri);
        // The download runs with the adapter's context. The callback carries the tapped view and
        // the uri, so the result can be tied back to that row.
        VoiceDownloader.VoiceDownloadHolder.instance.download(animalLanguageListAdapter.context, uri, new LanguageVoiceCallback(animalLanguageListAdapter, view, uri));
    }
}
