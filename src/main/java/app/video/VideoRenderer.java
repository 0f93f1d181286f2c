/*
 * Renders a MediaPlayer's video through a filter on each frame, using BlackKeyFilter by default.
 * It owns the player and the transform matrix that PlayerPrepareTask fills in.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;
import filter.BaseFilter;
import render.BaseRenderer;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES20;

import javax.microedition.khronos.opengles.GL10;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoRenderer extends BaseRenderer {
   @NotNull
   public final Matrix transform;
   public MediaPlayer player;

   @Override
   public final void onDrawFrame(@Nullable GL10 gl) {
      GLES20.glClear(16640);
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      // Each frame runs the queued pre-draw tasks, draws, runs the post-draw tasks, and only then
      // latches the newest decoded frame, so each draw shows the frame latched on the previous
      // call.
      this.runAll(this.drawTasks);
      this.filter.draw(this.textureId, this.cubeBuffer, this.textureBuffer);
      this.runAll(this.drawEndTasks);
      SurfaceTexture surfaceTexture = this.surfaceTexture;
      if (surfaceTexture != null) {
         surfaceTexture.updateTexImage();
      }

   }

   @NotNull
   public final MediaPlayer getMediaPlayer() {
      MediaPlayer mediaPlayer = this.player;
      if (mediaPlayer == null) {
         // Throws if no player has been created yet, that is, before any PlayerPrepareTask has
         // run.
         Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
      }

      return mediaPlayer;
   }

   public VideoRenderer() {
      this(new BlackKeyFilter(), new Matrix());
   }

   private VideoRenderer(@NotNull BaseFilter filter, @NotNull Matrix transform) {
      super(filter, transform);
      this.transform = transform;
   }
}
