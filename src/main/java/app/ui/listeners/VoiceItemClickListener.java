/*
 * On a voice item click, it shows the progress HUD if one exists, then downloads the voice named
 * by s with a VoiceAnimationCallback that animates the clicked view and calls dismissLoading.
 */
package app.ui.listeners;

import android.view.View;

import app.voice.VoiceDownloader;
import com.drareza.translator.adapter.ManVoiceListAdapter;
import com.drareza.translator.page.TranslationPage;

public final class VoiceItemClickListener implements ManVoiceListAdapter.OnVoiceActionListener {
    public final TranslationPage page;

    public VoiceItemClickListener(TranslationPage page) {
        super();
        this.page = page;
    }

    @Override
    public final void onVoiceClick(View view, String s) {
        if (page.progressHud != null) {
            page.progressHud.show();
        }
        VoiceDownloader.VoiceDownloadHolder.instance.download(page.getActivity(), s, new VoiceAnimationCallback(page, view));
    }

}
