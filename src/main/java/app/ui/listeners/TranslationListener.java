/*
 * Receives each finished recording's Uri and passes it straight to the translation page's
 * addVoiceRecord.
 */
package app.ui.listeners;

import android.net.Uri;

import app.voice.TranslationCallback;
import com.drareza.translator.page.TranslationPage;

public final class TranslationListener implements TranslationCallback {
    public final TranslationPage page;

    public TranslationListener(TranslationPage page) {
        super();
        this.page = page;
    }

    @Override
    public final void onRecordFinished(Uri uri) {
        this.page.addVoiceRecord(uri);
    }
}
