package recorder;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;

import java.io.File;

import app.voice.TranslationCallback;

/**
 * The app's one recorder and voice cache. NewMainActivity sets cachePath (and mode); a record
 * button held down records the microphone into a new file there. States: 1 start, 3 the finger
 * left the button (a release then cancels), 4 it came back, 5 stop. sendEvent then hands the file
 * to listener, or deletes it when the take was cancelled or failed.
 */
public class RecordManager {
    public static RecordManager instance;

    public Context context;
    public String cachePath;
    public int mode;
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public TranslationCallback listener;

    public MediaRecorder recorder;
    public File file;
    public boolean cancelled;
    public boolean finished;

    public RecordManager(Context context) {
        this.context = context;
    }

    public static synchronized RecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new RecordManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setState(int state) {
        switch (state) {
            case 1:
                start();
                break;
            case 3:
                cancelled = true;
                break;
            case 4:
                cancelled = false;
                break;
            case 5:
                stop();
                break;
        }
    }

    public void start() {
        cancelled = false;
        finished = false;
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        try {
            file = File.createTempFile("record", ".m4a", new File(cachePath != null ? cachePath : context.getCacheDir().getPath()));
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            // stop() throws when nothing was recorded yet, e.g. on a very short take.
            recorder.stop();
            finished = true;
        } catch (RuntimeException e) {
            finished = false;
        }
        recorder.release();
        recorder = null;
    }

    public void sendEvent(RecordEvent event) {
        File take = file;
        if (take == null) {
            return;
        }
        file = null;
        if (event.keep && finished && !cancelled) {
            listener.onRecordFinished(Uri.fromFile(take));
        } else {
            take.delete();
        }
    }
}
