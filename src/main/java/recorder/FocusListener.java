/*
 * Reacts to audio focus changes for the recorder held by manager.
 */
package recorder;

import android.media.AudioManager;

/**
 * Losing audio focus while recording stops the recording and drops it.
 */
public final class FocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final RecordManager manager;

    public FocusListener(RecordManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Both permanent and transient loss stop the take. Ducking losses and focus gains are
        // ignored.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // setState(5) stops and releases the recorder first. The event with keep FALSE then
            // makes sendEvent delete the file.
            manager.setState(5);
            RecordEvent event = new RecordEvent();
            event.keep = Boolean.FALSE;
            event.state = 5;
            manager.sendEvent(event);
        }
    }
}
