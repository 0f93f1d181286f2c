/*
 * UI-thread step that highlights the playing sound's row by setting the adapter's selected
 * position to the stored index.
 */
package app.ui.listeners;

public final class StartSoundTask implements Runnable {
    public final SoundPlaybackCallback owner;
    public final int index;

    public StartSoundTask(SoundPlaybackCallback owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        SoundPlaybackCallback owner = this.owner;
        owner.page.adapter.setSelectedPosition(this.index);
    }
}
