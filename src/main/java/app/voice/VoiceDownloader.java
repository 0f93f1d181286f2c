/*
 * Plays voice clips through one VoicePlayer, fetching remote ones with OkHttp first. download
 * stops what came before, then plays a non-http path directly or plays a cached copy if one
 * exists. Otherwise it enqueues a request whose body is written to a .part file, which is renamed
 * into the cache only after a successful, complete write. Network callbacks are posted to the main
 * looper, and the call field marks the current download so that results of stopped or replaced
 * requests are dropped. VoiceDownloadHolder gives one shared instance, created when the holder
 * class is first used.
 */
package app.voice;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import recorder.RecordManager;
import voice.VoicePlayer;

/**
 * Plays a voice: a local file at once, a URL once it is downloaded into the voice cache
 * (RecordManager.cachePath), where later plays find it. A new download stops the one before and
 * tells its callback onStop.
 */
public class VoiceDownloader {
    public VoicePlayer voicePlayer = new VoicePlayer();
    public DownloadCallback listener;
    public OkHttpClient client = new OkHttpClient();
    /**
     * The request in flight, or null. finish and onResponse compare it by identity to tell the
     * current request from stale ones.
     */
    public Call call;

    public static final class VoiceDownloadHolder {
        public static final VoiceDownloader instance = new VoiceDownloader();
    }

    public void download(Context context, String path, DownloadCallback callback) {
        stop();
        listener = callback;
        // Both http and https URLs start with "http"; any other path goes straight to the player
        // as a local file.
        if (!path.startsWith("http")) {
            voicePlayer.play(path, callback);
            return;
        }
        String cachePath = RecordManager.getInstance(context).cachePath;
        // The cache name is the URL path with every '/' turned into '_', so a path /a/b.mp3
        // becomes _a_b.mp3. The app cache dir is used when RecordManager has no cachePath.
        File file = new File(cachePath != null ? cachePath : context.getCacheDir().getPath(), Uri.parse(path).getPath().replace('/', '_'));
        if (file.exists()) {
            voicePlayer.play(file.getPath(), callback);
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        call = client.newCall(new Request.Builder().url(path).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> finish(call, callback, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // onProgress fires only if this request is still current when the main thread runs
                // the posted task.
                handler.post(() -> {
                    if (VoiceDownloader.this.call == call) {
                        callback.onProgress();
                    }
                });
                // Writing to a side file means a cancelled or failed transfer never leaves a
                // partial file under the name that file.exists() checks.
                File part = new File(file.getPath() + ".part");
                boolean saved = false;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    // An HTTP error body is still streamed out but not kept, because saved stays
                    // false unless the status is successful.
                    saved = response.isSuccessful();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                boolean ok = saved && part.renameTo(file);
                if (!ok) {
                    part.delete();
                }
                // ok is effectively final here, so the lambda can capture it; a null file tells
                // finish to report onStop.
                handler.post(() -> finish(call, callback, ok ? file : null));
            }
        });
    }

    public void finish(Call call, DownloadCallback callback, File file) {
        // A download that was stopped or replaced meanwhile has had its onStop already.
        if (this.call != call) {
            return;
        }
        // Cleared before playing so that a later stop() takes the player branch instead of trying
        // to cancel a finished call.
        this.call = null;
        if (file != null) {
            voicePlayer.play(file.getPath(), callback);
        } else {
            listener = null;
            callback.onStop();
        }
    }

    /** Stops what is downloading or playing and tells its callback onStop. */
    public void stop() {
        // The listener is cleared first. With a call in flight, the old listener gets onStop here;
        // otherwise stopping is passed to voicePlayer.onStop.
        DownloadCallback old = listener;
        listener = null;
        if (call != null) {
            call.cancel();
            call = null;
            old.onStop();
        } else {
            voicePlayer.onStop();
        }
    }

    /**
     * Unlike stop, this cancels without telling any callback and detaches the player's listener
     * before releasing the player.
     */
    public void release() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        listener = null;
        voicePlayer.listener = null;
        voicePlayer.release();
    }
}
