package app.voice;

/**
 * Told what becomes of one VoiceDownloader.download, on the main thread: onProgress while the file
 * downloads, onStart when it starts playing, then onComplete when it played to the end, or onStop
 * when it was stopped, replaced by another download or failed.
 */
public interface DownloadCallback {
    void onStart();

    void onProgress();

    void onStop();

    void onComplete();
}
