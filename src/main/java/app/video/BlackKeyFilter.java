/*
 * Renders a video frame from an external texture onto a four-vertex quad and replaces any pixel
 * whose red, green and blue are all at most 0.05 with transparent black, passing other pixels
 * through unchanged. The vertex stage multiplies texture coordinates by a 4x4 matrix uniform.
 * updateMatrix only queues that upload, and draw runs the queued tasks after selecting the
 * program, so the new matrix is applied on the next draw.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;
import filter.BaseFilter;
import filter.UniformMatrixTask;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import org.jetbrains.annotations.NotNull;

/**
 * Draws an external (video) texture and makes near-black pixels fully transparent.
 */
public final class BlackKeyFilter extends BaseFilter {
   public float[] matrix;
   public int matrixLocation;

   /**
    * Position and texture coordinates are read as two floats per vertex from position 0 of each
    * buffer and drawn as a triangle strip. A textureId of -1 skips binding, and nothing is drawn
    * until initialized is true.
    */
   @Override
   public final void draw(int textureId, @NotNull FloatBuffer cubeBuffer, @NotNull FloatBuffer textureBuffer) {
      Intrinsics.checkParameterIsNotNull(cubeBuffer, "cubeBuffer");
      Intrinsics.checkParameterIsNotNull(textureBuffer, "textureBuffer");
      GLES20.glUseProgram(this.programId);
      this.runPendingTasks();
      if (this.initialized) {
         cubeBuffer.position(0);
         GLES20.glVertexAttribPointer(this.positionAttribute, 2, 5126, false, 0, (Buffer)cubeBuffer);
         GLES20.glEnableVertexAttribArray(this.positionAttribute);
         textureBuffer.position(0);
         GLES20.glVertexAttribPointer(this.textureCoordinateAttribute, 2, 5126, false, 0, (Buffer)textureBuffer);
         GLES20.glEnableVertexAttribArray(this.textureCoordinateAttribute);
         if (textureId != -1) {
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(36197, textureId);
            GLES20.glUniform1i(this.textureUniform, 0);
         }

         GLES20.glDrawArrays(5, 0, 4);
         GLES20.glDisableVertexAttribArray(this.positionAttribute);
         GLES20.glDisableVertexAttribArray(this.textureCoordinateAttribute);
         GLES20.glBindTexture(36197, 0);
      }

   }

   @Override
   public final void onInit() {
      super.onInit();
      // Until this runs, matrixLocation is 0, and updateMatrix captures the location when it
      // queues the task, so it must be called after onInit.
      this.matrixLocation = GLES20.glGetUniformLocation(this.programId, "vaMatrix");
   }

   /**
    * Queues upload of the texture-coordinate matrix, which defaults to identity.
    */
   @Override
   public final void updateMatrix() {
      // With no matrix set, an identity matrix is created, which leaves texture coordinates
      // unchanged.
      if (this.matrix == null) {
         Matrix.setIdentityM(this.matrix = new float[16], 0);
      }

      this.matrix = this.matrix;
      final int location = this.matrixLocation;
      UniformMatrixTask task = new UniformMatrixTask(this, location, this.matrix);
      synchronized(pendingTasks) {
         pendingTasks.addLast(task);
      }
   }

   public BlackKeyFilter() {
      // Example: a texel of (0.04, 0.05, 0.01) becomes (0, 0, 0, 0), while (0.06, 0.0, 0.0) is
      // kept because red exceeds the threshold.
      super("precision mediump float;\nattribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nuniform mat4 vaMatrix;\nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = (vaMatrix*vec4(inputTextureCoordinate.xy,1.0,1.0)).xy;\n}", "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying highp vec2 textureCoordinate;\n \nuniform samplerExternalOES inputImageTexture; \nvoid main()\n{\n     vec4 color = texture2D(inputImageTexture, textureCoordinate);  \n     if(color.r <=0.05 && color.g <=0.05 && color.b <=0.05){\n           gl_FragColor = vec4(0.0,0.0,0.0,0.0);\n     }else{\n           gl_FragColor = color;\n     }}");
   }
}
