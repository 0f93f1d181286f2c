/*
 * Runs on the UI thread after a sound finishes and clears the sound page's highlighted row by
 * selecting position -1.
 */
package app.ui.listeners;

public final class CompleteSoundTask implements Runnable {
    public final SoundPlaybackCallback owner;

    public CompleteSoundTask(SoundPlaybackCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.page.adapter.setSelectedPosition(-1);
    }
}
