/*
 * A click on the row passes the clicked view and the animal voice's path to the listener held by
 * the holder's adapter.
 */
package listener;

import android.view.View;

import com.drareza.translator.adapter.ManVoiceListAdapter;
import com.drareza.translator.bean.VoiceBean;

/**
 * A row's animal play button: plays that animal voice.
 */
public final class AnimalVoiceClickListener implements View.OnClickListener {
    public final ManVoiceListAdapter.ViewHolder holder;
    public final VoiceBean.AnimalVoice animalVoice;

    public AnimalVoiceClickListener(ManVoiceListAdapter.ViewHolder holder, VoiceBean.AnimalVoice animalVoice) {
        this.holder = holder;
        this.animalVoice = animalVoice;
    }

    @Override
    public final void onClick(View view) {
        // The listener is looked up at click time, so it must be set by then, or the click throws
        // NullPointerException.
        holder.adapter.listener.onVoiceClick(view, animalVoice.path);
    }
}
