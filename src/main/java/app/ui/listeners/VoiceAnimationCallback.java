/*
 * Playback listener for one voice item view. On start it pulses that view's opacity and records
 * the view as the page's anchorView, and on stop or completion it ends the pulse. Every event
 * calls dismissLoading.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.voice.DownloadCallback;
import com.drareza.translator.page.TranslationPage;

public final class VoiceAnimationCallback implements DownloadCallback {
    public final TranslationPage page;
    public final View view;

    public VoiceAnimationCallback(TranslationPage page, View view) {
        super();
        this.page = page;
        this.view = view;
    }

    @Override
    public final void onStart() {
        this.page.dismissLoading();
        // Only one item pulses at a time, because the previous anchorView's animation is cleared
        // before this view replaces it.
        View view = this.page.anchorView;
        if (view != null) {
            view.clearAnimation();
        }
        this.page.anchorView = this.view;
        // The alpha fades from 1.0 to 0.2 over 1000 ms, repeats without end (-1) and reverses each
        // cycle (mode 2), so the view blinks until it is cleared.
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setFillAfter(true);
        this.view.startAnimation(alphaAnimation);
    }

    @Override
    public final void onProgress() {
        this.page.dismissLoading();
    }

    @Override
    public final void onStop() {
        this.page.dismissLoading();
        this.view.clearAnimation();
    }

    @Override
    public final void onComplete() {
        this.page.dismissLoading();
        this.view.clearAnimation();
    }
}
