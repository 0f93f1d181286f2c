/*
 * Holds the sound page and its config for the sound adapter's click interface, and PlaySoundTask
 * reaches the page through its owner field.
 */
package app.ui.listeners;

import com.drareza.translator.adapter.SoundAdapter;
import com.drareza.translator.bean.ConfigBean;
import com.drareza.translator.page.SoundPage;

public final class SoundItemClickListener implements SoundAdapter.OnSoundClickListener {
    public final SoundPage page;
    public final ConfigBean config;

    public SoundItemClickListener(SoundPage page, ConfigBean config) {
        super();

        this.page = page;
        this.config = config;
    }
}
