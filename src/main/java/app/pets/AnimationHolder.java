package app.pets;

import android.view.View;

public final class AnimationHolder {
    public static AnimationHolder instance;

    public static AnimationHolder getInstance() {
        if (instance == null) {
            instance = new AnimationHolder();
        }
        return instance;
    }

    public View view;

    // Stops the animation on the previously held view before replacing it
    public final void swapView(View view) {
        if (this.view != null) {
            this.view.clearAnimation();
        }
        this.view = view;
    }

    public String playingUri;
}
