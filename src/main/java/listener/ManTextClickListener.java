package listener;

import android.view.View;

import com.drareza.translator.adapter.ManVoiceListAdapter;
import com.drareza.translator.bean.VoiceBean;

/**
 * Reveals a row's human text: the row is bound again with the text shown.
 */
public final class ManTextClickListener implements View.OnClickListener {
    public final ManVoiceListAdapter.ViewHolder holder;
    public final VoiceBean.ManVoice manVoice;

    public ManTextClickListener(ManVoiceListAdapter.ViewHolder holder, VoiceBean.ManVoice manVoice) {
        this.holder = holder;
        this.manVoice = manVoice;
    }

    @Override
    public final void onClick(View view) {
        manVoice.isShowed = true;
        holder.adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
