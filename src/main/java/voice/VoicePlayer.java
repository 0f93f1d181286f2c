/*
 * Plays one voice file at a time with MediaPlayer and reports its outcome to a DownloadCallback. A
 * natural end goes to onComplete, and a failure to onStop. Both release the player and hand the
 * callback on once.
 */
package voice;

import android.media.MediaPlayer;

import app.voice.DownloadCallback;

/**
 * Plays one voice file at a time with MediaPlayer and tells listener how it ends.
 */
public class VoicePlayer {
    public MediaPlayer player;
    public DownloadCallback listener;

    public void play(String path, DownloadCallback listener) {
        this.listener = listener;
        // The player is built afresh on every call, with path as its data source.
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> onComplete());
            // prepare() is the blocking form, so play returns only after the file is loaded or has
            // failed.
            player.prepare();
            player.start();
            // onStart is reached only when setDataSource, prepare and start all succeed; otherwise
            // the catch reports onStop instead.
            listener.onStart();
        } catch (Exception e) {
            e.printStackTrace();
            onStop();
        }
    }

    public void onComplete() {
        release();
        // The listener is cleared before the callback runs, so each play reports at most once. A
        // callback that calls play again keeps the new listener.
        DownloadCallback callback = listener;
        listener = null;
        if (callback != null) {
            callback.onComplete();
        }
    }

    /** Stops the playback and tells its listener. */
    public void onStop() {
        release();
        DownloadCallback callback = listener;
        listener = null;
        if (callback != null) {
            callback.onStop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
