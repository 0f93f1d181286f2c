/*
 * Started service that floats a translucent video over other apps in a system overlay window.
 * onCreate builds the window parameters; each onStartCommand reads playback options from the
 * intent, inflates a GLSurfaceView overlay driven by a VideoRenderer, queues the player setup on
 * the renderer, adds the window and schedules a ServiceStopTask after the requested time.
 * onDestroy removes the window and releases the player; the static isRunning flag is true from
 * onCreate until onDestroy ends.
 */
package com.drareza.translator.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.drareza.translator.R;

import app.video.PlayerPrepareTask;
import app.video.ServiceStopTask;
import app.video.VideoRenderer;

public class VideoService extends Service {
  public WindowManager windowManager;
  public WindowManager.LayoutParams layoutParams;
  public VideoRenderer renderer;
  public GLSurfaceView glSurfaceView;
  public View overlayView;
  public static boolean isRunning;

  @Override
  public final IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service runs only through start commands.
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    isRunning = true;
    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    layoutParams = new WindowManager.LayoutParams();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    } else {
      layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
    }
    layoutParams.format = PixelFormat.RGBA_8888;
    // Touches pass through and the overlay never takes key focus, so it does not intercept input
    // meant for the apps beneath.
    layoutParams.flags =
      WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      layoutParams.width = windowManager.getCurrentWindowMetrics().getBounds().width();
    } else {
      layoutParams.width = windowManager.getDefaultDisplay().getWidth();
    }
    // Fixed 720-pixel height across the full display width; the gravity set on each start decides
    // top or bottom.
    layoutParams.height = 720;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Nothing was added without the overlay permission, and the player exists only once the
    // first frame has been drawn.
    if (overlayView != null) {
      windowManager.removeView(overlayView);
    }
    if (renderer != null && renderer.player != null) {
      renderer.player.release();
    }
    isRunning = false;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    String[] videoNames = getResources().getStringArray(R.array.videoNames);
    String fileName = videoNames[0];
    // These defaults survive only when the intent is null: 10000 ms on screen, alpha 0.9, top
    // edge, audio on, cat.mp4 from the cache directory.
    int time = 10000;
    float alpha = 0.9f;
    boolean atTop = true;
    boolean audio = true;
    int progress = 1;
    if (intent != null) {
      progress = intent.getIntExtra("progress", progress);
      // The float cast keeps the division fractional: progress 50 gives alpha 0.5, whereas integer
      // division would give 0.
      alpha = (float) progress / 100;
      atTop = intent.getStringExtra("location").equals("up");
      intent.getStringExtra("name");
      audio = intent.getBooleanExtra("voice", false);
      time = intent.getIntExtra("time", time);
      fileName = getCacheDir().getAbsolutePath() + "/" + intent.getStringExtra("fileName");
    } else {
      fileName = getCacheDir().getAbsolutePath() + "/cat.mp4";
    }
    layoutParams.alpha = alpha;
    if (atTop) {
      layoutParams.gravity = Gravity.TOP;
    } else {
      layoutParams.gravity = Gravity.BOTTOM;
    }
    if (!Settings.canDrawOverlays(this)) {
      return super.onStartCommand(intent, flags, startId);
    }
    overlayView = LayoutInflater.from(this).inflate(R.layout.activity_video, null);
    glSurfaceView = overlayView.findViewById(R.id.glSurfaceView);
    glSurfaceView.setEGLContextClientVersion(2);
    // 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no stencil.
    glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
    glSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
    renderer = new VideoRenderer();

    glSurfaceView.setRenderer(renderer);
    glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    glSurfaceView.setZOrderOnTop(true);
    glSurfaceView.requestRender();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // Queue the player setup on the renderer
      PlayerPrepareTask prepareTask = new PlayerPrepareTask(renderer, fileName, !audio);
      // GLSurfaceView calls its renderer on a separate GL thread, so the list is changed only
      // under its own lock.
      synchronized (renderer.drawTasks) {
        renderer.drawTasks.add(prepareTask);
      }
    }
    windowManager.addView(overlayView, layoutParams);
    // After time milliseconds the Handler runs ServiceStopTask with this service, on the thread
    // that called onStartCommand.
    new Handler().postDelayed(new ServiceStopTask(this), time);
    return super.onStartCommand(intent, flags, startId);
  }
}
