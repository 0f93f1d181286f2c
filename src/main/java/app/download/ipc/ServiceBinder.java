/*
 * Serves the download service's IPC interface across processes. Most calls delegate to the manager
 * f exactly as LocalServiceBinder does. In addition, o0.a_2 callbacks are added with c and removed
 * with r in a RemoteCallbackList, and s pushes each MessageSnapshot to them. The constructor
 * installs this binder as field b of the shared p0.c_2 instance, and a p0.e_2 built from it as
 * field a. Because of that, the shared instance refers to whichever ServiceBinder was constructed
 * most recently. h returns this object as the binder that clients bind to.
 */
package app.download.ipc;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

import app.download.ipc.f;
import app.download.ipc.i_2;

public final class ServiceBinder extends IFileDownloadIPCService.Stub implements p0.c_2.b_2, i_2 {
    public final WeakReference<FileDownloadService> serviceRef;
    /**
     * RemoteCallbackList drops a callback on its own when the callback's process dies, so callers
     * that die without calling r are cleaned up.
     */
    public final RemoteCallbackList<o0.a_2> callbacks = new RemoteCallbackList<>();
    public final f manager;

    public ServiceBinder(WeakReference<FileDownloadService> serviceRef, f manager) {
        this.serviceRef = serviceRef;
        this.manager = manager;
        p0.c_2 asyncRunner = p0.c_2.a_2.a;
        asyncRunner.b = this;
        asyncRunner.a = new p0.e_2(this);
    }


    // Delivers the snapshot to every registered callback; the first failing callback ends the broadcast
    public final void s(final MessageSnapshot ss) {
        // RemoteCallbackList refuses a nested beginBroadcast with an IllegalStateException, so
        // concurrent calls to s are serialized on this binder.
        synchronized (this) {
            final int count = callbacks.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    callbacks.getBroadcastItem(i).g(ss);
                }
            } catch (RemoteException e) {
                // The exception is logged through j0.a_2.c instead of being rethrown, so the
                // caller of s never sees a callback failure.
                j0.a_2.c(6, this, e, "callback error");
            } finally {
                // finishBroadcast must pair with every beginBroadcast, even after an exception;
                // otherwise the next broadcast would be refused.
                this.callbacks.finishBroadcast();
            }
        }
    }

    @Override
    public final byte b(int downloadId) throws RemoteException {
        FileDownloadModel fileDownloadModel = manager.a.n(downloadId);
        if(fileDownloadModel == null) {
            return 0;
        } else {
            return fileDownloadModel.b();
        }
    }

    @Override
    public final boolean a(int downloadId) throws RemoteException {
        return manager.a(downloadId);
    }

    @Override
    public final void c(o0.a_2 callback) throws RemoteException {
        // The boolean result of register is ignored, so a callback whose process has already gone
        // away is silently not added.
        callbacks.register(callback);
    }

    @Override
    public final void d(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headers, boolean isWifiRequired) throws RemoteException {
        manager.h(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, headers, isWifiRequired);

    }

    @Override
    public final long e(int downloadId) throws RemoteException {
        FileDownloadModel status = manager.a.n(downloadId);
        if (status == null)
            return 0;
        else
            return status.k;
    }

    @Override
    public final void f(boolean removeNotification) throws RemoteException {
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            ((FileDownloadService)this.serviceRef.get()).stopForeground(removeNotification);
        }
    }

    @Override
    public final IBinder h(Intent intent) {
        return this;
    }

    @Override
    public final boolean i() throws RemoteException {
        return this.manager.e();
    }

    @Override
    public final boolean j(int id) throws RemoteException {
        return manager.f(id);
    }

    @Override
    public final long k(int downloadId) throws RemoteException {
        return manager.b(downloadId);
    }

    @Override
    public final void l() throws RemoteException {
        manager.a.clear();
    }

    @Override
    public final boolean m(String url, String path) throws RemoteException {
        return manager.d(url, path);
    }

    @Override
    public final void n(Intent intent, int flags, int startId) {
    }

    @Override
    public final boolean o(int downloadId) throws RemoteException {
        f manager = this.manager;
        synchronized(manager) {
            return manager.b.c(downloadId);
        }
    }

    @Override
    public final void p(int notificationId, Notification notification) throws RemoteException {
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            ((FileDownloadService)this.serviceRef.get()).startForeground(notificationId, notification);
        }
    }

    @Override
    public final void q() throws RemoteException {
        manager.g();

    }

    @Override
    public final void r(o0.a_2 callback) throws RemoteException {
        callbacks.unregister(callback);
    }

}
