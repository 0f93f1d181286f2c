package render;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import filter.BaseFilter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws an external texture through a filter onto a quad. drawTasks run on the GL thread before
 * each frame, drawEndTasks after it.
 */
public abstract class BaseRenderer implements GLSurfaceView.Renderer {
   // A full-screen quad as a triangle strip: bottom-left, bottom-right, top-left, top-right.
   public static final float[] CUBE = {-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};
   // SurfaceTexture frames are stored top row first, so the texture's t axis is flipped.
   public static final float[] TEXTURE_FLIPPED = {0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F};

   public final BaseFilter filter;
   // Maps the video's rectangle into the output's; set by whoever knows the video size.
   public final Matrix scaleMatrix;
   public final FloatBuffer cubeBuffer = floatBuffer(CUBE);
   public final FloatBuffer textureBuffer = floatBuffer(TEXTURE_FLIPPED);
   public final LinkedList<Runnable> drawTasks = new LinkedList<>();
   public final LinkedList<Runnable> drawEndTasks = new LinkedList<>();
   public int textureId = -1;
   public SurfaceTexture surfaceTexture;
   public int outputWidth;
   public int outputHeight;
   public int imageWidth;
   public int imageHeight;

   public BaseRenderer(BaseFilter filter, Matrix scaleMatrix) {
      this.filter = filter;
      this.scaleMatrix = scaleMatrix;
   }

   @Override
   public void onSurfaceCreated(GL10 gl, EGLConfig config) {
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      this.filter.init();
   }

   @Override
   public void onSurfaceChanged(GL10 gl, int width, int height) {
      this.outputWidth = width;
      this.outputHeight = height;
      GLES20.glViewport(0, 0, width, height);
      GLES20.glUseProgram(this.filter.programId);
      this.adjustImageScaling();
   }

   public final void runAll(Queue<Runnable> queue) {
      synchronized (queue) {
         while (!queue.isEmpty()) {
            queue.poll().run();
         }
      }
   }

   // Places the quad where scaleMatrix puts the video inside the output, in clip coordinates.
   public final void adjustImageScaling() {
      // Until the video size is known the quad keeps filling the output.
      if (this.imageWidth == 0) {
         return;
      }
      RectF rect = new RectF(0.0F, 0.0F, (float) this.imageWidth, (float) this.imageHeight);
      this.scaleMatrix.mapRect(rect);
      float left = rect.left / this.outputWidth * 2.0F - 1.0F;
      float right = rect.right / this.outputWidth * 2.0F - 1.0F;
      float top = 1.0F - rect.top / this.outputHeight * 2.0F;
      float bottom = 1.0F - rect.bottom / this.outputHeight * 2.0F;
      this.cubeBuffer.clear();
      this.cubeBuffer.put(new float[]{left, bottom, right, bottom, left, top, right, top}).position(0);
   }

   public static FloatBuffer floatBuffer(float[] values) {
      FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      buffer.put(values).position(0);
      return buffer;
   }
}
