package app.ui.listeners;

import app.voice.TranslationCallback;
import com.drareza.translator.page.TranslationPage;

/**
 * Keeps the translation page for translation callbacks.
 */
public final class TranslationListener implements TranslationCallback {
    public final TranslationPage page;

    public TranslationListener(TranslationPage page) {
        super();
        this.page = page;
    }
}
