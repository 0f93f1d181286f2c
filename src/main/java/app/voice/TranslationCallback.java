package app.voice;

import android.net.Uri;

/**
 * Told of each finished recording (RecordManager.listener), on the main thread.
 */
public interface TranslationCallback {
    void onRecordFinished(Uri uri);
}
