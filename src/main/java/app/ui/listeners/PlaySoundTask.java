/*
 * Plays one animal sound. It builds the URL from the sound base URL and the file name of the
 * indexed entry, then downloads that URL through the shared VoiceDownloader with a
 * SoundPlaybackCallback that tracks the same index.
 */
package app.ui.listeners;

import util.ImageLoader;
import app.voice.VoiceDownloader;
import com.drareza.translator.bean.ConfigBean;
import com.drareza.translator.page.SoundPage;

public final class PlaySoundTask implements Runnable {
    public final SoundItemClickListener owner;
    public final ConfigBean config;
    public final int index;

    public PlaySoundTask(SoundItemClickListener owner, ConfigBean config, int index) {
        super();
        this.owner = owner;
        this.config = config;
        this.index = index;
    }

    @Override
    public final void run() {
        SoundItemClickListener owner = this.owner;
        ConfigBean config = this.config;
        int index = this.index;
        SoundPage page = owner.page;
        // index must be valid for config.data.SoundVideo.animalSound, or get throws
        // IndexOutOfBoundsException.
        VoiceDownloader.VoiceDownloadHolder.instance.download(page.getActivity(), ImageLoader.soundBaseUrl + config.data.SoundVideo.animalSound.get(index).filename, new SoundPlaybackCallback(page, index));
    }
}
