package filter;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * A shader program drawing one texture. Tasks queued in pendingTasks run on the GL thread at the
 * next draw, after the program is bound.
 */
public abstract class BaseFilter {
   public final String vertexShader;
   public final String fragmentShader;
   public final LinkedList<Runnable> pendingTasks = new LinkedList<>();
   public int programId;
   public int positionAttribute;
   public int textureCoordinateAttribute;
   public int textureUniform;
   public boolean initialized;

   public BaseFilter(String vertexShader, String fragmentShader) {
      this.vertexShader = vertexShader;
      this.fragmentShader = fragmentShader;
   }

   public abstract void draw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer);

   // Runs with the GL context current: compiles the program, then queues the first matrix upload.
   public final void init() {
      this.onInit();
      this.initialized = true;
      this.updateMatrix();
   }

   public void onInit() {
      this.programId = GLES20.glCreateProgram();
      GLES20.glAttachShader(this.programId, loadShader(GLES20.GL_VERTEX_SHADER, this.vertexShader));
      GLES20.glAttachShader(this.programId, loadShader(GLES20.GL_FRAGMENT_SHADER, this.fragmentShader));
      GLES20.glLinkProgram(this.programId);
      this.positionAttribute = GLES20.glGetAttribLocation(this.programId, "position");
      this.textureCoordinateAttribute = GLES20.glGetAttribLocation(this.programId, "inputTextureCoordinate");
      this.textureUniform = GLES20.glGetUniformLocation(this.programId, "inputImageTexture");
   }

   public void updateMatrix() {
   }

   public final void runPendingTasks() {
      synchronized (this.pendingTasks) {
         while (!this.pendingTasks.isEmpty()) {
            this.pendingTasks.removeFirst().run();
         }
      }
   }

   public static int loadShader(int type, String source) {
      int shader = GLES20.glCreateShader(type);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      return shader;
   }
}
