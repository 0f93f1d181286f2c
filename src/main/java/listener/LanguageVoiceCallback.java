package listener;

import android.view.View;

import com.drareza.translator.adapter.AnimalLanguageListAdapter;

import app.pets.AnimationHolder;
import app.voice.DownloadCallback;

/**
 * Follows one language voice: while it plays, its half of the row blinks and AnimationHolder holds
 * its uri, so a rebound row blinks too. dismissLoading() closes the loading HUD.
 */
public final class LanguageVoiceCallback implements DownloadCallback {
    public final AnimalLanguageListAdapter adapter;
    public final View view;
    public final String uri;

    public LanguageVoiceCallback(AnimalLanguageListAdapter adapter, View view, String uri) {
        this.adapter = adapter;
        this.view = view;
        this.uri = uri;
    }

    @Override
    public final void onStart() {
        adapter.activity.dismissLoading();
        AnimationHolder.getInstance().playingUri = uri;
        AnimationHolder.getInstance().swapView(view);
        AnimalLanguageListAdapter.startBlink(adapter, view);
    }

    @Override
    public final void onProgress() {
        adapter.activity.dismissLoading();
    }

    @Override
    public final void onStop() {
        adapter.activity.dismissLoading();
        view.clearAnimation();
        AnimationHolder.getInstance().playingUri = null;
    }

    @Override
    public final void onComplete() {
        onStop();
    }
}
