package filter;

import android.opengl.GLES20;

/**
 * Uploads a 4x4 matrix to a uniform of the filter's program; runs on the GL thread.
 */
public final class UniformMatrixTask implements Runnable {
   public final BaseFilter filter;
   public final int location;
   public final float[] matrix;

   @Override
   public final void run() {
      GLES20.glUniformMatrix4fv(this.location, 1, false, this.matrix, 0);
   }

   public UniformMatrixTask(BaseFilter filter, int location, float[] matrix) {
      this.filter = filter;
      this.location = location;
      this.matrix = matrix;
   }
}
