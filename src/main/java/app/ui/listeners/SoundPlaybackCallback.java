/*
 * Download and playback listener for one sound row. Each event first calls dismissLoading, then
 * posts a UI-thread task that highlights the row on start or clears the highlight on stop or
 * completion. Progress events do nothing.
 */
package app.ui.listeners;

import app.voice.DownloadCallback;
import com.drareza.translator.page.SoundPage;

public final class SoundPlaybackCallback implements DownloadCallback {
    public final SoundPage page;
    public final int index;

    public SoundPlaybackCallback(SoundPage page, int index) {
        super();

        this.page = page;
        this.index = index;
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void onStart() {
        this.page.dismissLoading();
        // The UI-thread hop is skipped when the page has no activity, so no adapter update runs
        // after it detaches.
        if (this.page.getActivity() != null) {
            this.page.getActivity().runOnUiThread(new StartSoundTask(this, this.index));
        }
    }

    @Override
    public final void onStop() {
        this.page.dismissLoading();
        if (this.page.getActivity() != null) {
            this.page.getActivity().runOnUiThread(new StopSoundTask(this));
        }
    }

    @Override
    public final void onComplete() {
        this.page.dismissLoading();
        if (this.page.getActivity() != null) {
            this.page.getActivity().runOnUiThread(new CompleteSoundTask(this));
        }
    }
}
