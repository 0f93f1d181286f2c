/*
 * Wraps a call to stopSelf on the given service as a Runnable, so stopping can be queued and run
 * later.
 */
package app.video;

import com.drareza.translator.service.VideoService;

public final class ServiceStopTask implements Runnable {
   public final VideoService service;

   @Override
   public final void run() {
      this.service.stopSelf();
   }

   public ServiceStopTask(VideoService service) {
      this.service = service;
   }
}
