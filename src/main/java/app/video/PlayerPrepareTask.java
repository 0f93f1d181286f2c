/*
 * Builds and starts a looping MediaPlayer that decodes a video file into a SurfaceTexture backed
 * by the renderer's external texture, then fits the video size to the renderer's output size. It
 * writes the player, texture id, surface texture, transform and image size straight into the
 * shared VideoRenderer fields. It also makes GL calls, so it needs a current GL context on the
 * thread that runs it.
 */
package app.video;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.view.Surface;

public final class PlayerPrepareTask implements Runnable {
    public final VideoRenderer renderer;
    public final String path;
    public final boolean muted;

    @Override
    public final void run() {
        try {
            // Preparing again lets go of the previous player and its surface texture first.
            if (this.renderer.player != null) {
                this.renderer.player.release();
            }
            if (this.renderer.surfaceTexture != null) {
                this.renderer.surfaceTexture.release();
            }
            this.renderer.player = new MediaPlayer();
            this.renderer.getMediaPlayer().setDataSource(this.path);
            if (this.muted) {
                this.renderer.getMediaPlayer().setVolume(0.0f, 0.0f);
            }
            int[] textures = new int[1];
            int existingTexture = this.renderer.textureId;
            // A texture id of -1 means no texture exists yet, so one is generated with linear
            // filtering and edge clamping; otherwise the existing texture is rebound and reused.
            if (existingTexture == -1) {
                GLES20.glGenTextures(1, textures, 0);
                GLES20.glBindTexture(36197, textures[0]);
                GLES20.glTexParameterf(36197, 10240, 9729.0f);
                GLES20.glTexParameterf(36197, 10241, 9729.0f);
                GLES20.glTexParameterf(36197, 10242, 33071.0f);
                GLES20.glTexParameterf(36197, 10243, 33071.0f);
            } else {
                GLES20.glBindTexture(36197, existingTexture);
                textures[0] = existingTexture;
            }
            this.renderer.textureId = textures[0];
            this.renderer.surfaceTexture = new SurfaceTexture(this.renderer.textureId);
            Surface surface = new Surface(this.renderer.surfaceTexture);
            this.renderer.getMediaPlayer().setSurface(surface);
            this.renderer.getMediaPlayer().setLooping(true);
            // prepare() blocks until the source is ready, and the video size is read only after it
            // because the size is not determined before preparation.
            this.renderer.getMediaPlayer().prepare();
            int videoWidth = this.renderer.getMediaPlayer().getVideoWidth();
            int videoHeight = this.renderer.getMediaPlayer().getVideoHeight();
            RectF rectF = new RectF((float) 0, (float) 0, (float) videoWidth, (float) videoHeight);
            RectF rectF1 = new RectF((float) 0, (float) 0, (float) this.renderer.outputWidth, (float) this.renderer.outputHeight);
            // CENTER scales uniformly by the smaller ratio and then centres the result. For
            // example, a 1920x1080 video in a 1080x1920 output scales by 0.5625 to 1080x607.5 and
            // is offset 656.25 vertically.
            this.renderer.transform.setRectToRect(rectF, rectF1, Matrix.ScaleToFit.CENTER);
            this.renderer.imageWidth = videoWidth;
            this.renderer.imageHeight = videoHeight;
            // The image size is stored before adjustImageScaling runs, and playback starts only
            // after all renderer fields are set.
            this.renderer.adjustImageScaling();
            this.renderer.getMediaPlayer().start();
        } catch (Throwable throwable) {
            // checked exceptions from the player are rethrown unchanged
            throw sneakyThrow(throwable);
        }
    }

    public PlayerPrepareTask(VideoRenderer renderer, String path, boolean muted) {
        this.renderer = renderer;
        this.path = path;
        this.muted = muted;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
