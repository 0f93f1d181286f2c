package listener;

import android.view.View;

import com.drareza.translator.adapter.ManVoiceListAdapter;
import com.drareza.translator.bean.VoiceBean;

import app.ui.callback.OptionClickListener;

/**
 * Kind 0: a row's human play button (holder, ManVoice) plays that voice. Kind 1: the rating
 * dialog's remind button (TranslationPage, Dialog) rates like its grade button.
 */
public final class ManVoiceClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ManVoiceClickListener(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ManVoiceListAdapter.ViewHolder holder = (ManVoiceListAdapter.ViewHolder) target;
            holder.adapter.listener.onVoiceClick(view, ((VoiceBean.ManVoice) extra).path);
        } else {
            new OptionClickListener(target, extra, 3).onClick(view);
        }
    }
}
