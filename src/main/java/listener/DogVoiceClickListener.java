package listener;

import android.view.View;

import com.drareza.translator.adapter.AnimalLanguageListAdapter;
import com.drareza.translator.bean.AnimalBean;

/**
 * A language row's dog half: plays the dog voice, as the cat half does with the cat voice.
 */
public final class DogVoiceClickListener implements View.OnClickListener {
    public final AnimalLanguageListAdapter.AnimalLanguageViewHolder holder;
    public final AnimalBean bean;

    public DogVoiceClickListener(AnimalLanguageListAdapter.AnimalLanguageViewHolder holder, AnimalBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        AnimalLanguageListAdapter.playVoice(holder.adapter, view, bean.dogVoice, "dog");
    }
}
