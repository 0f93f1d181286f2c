/*
 * Serves the download service's IPC interface to callers in the same process. Most calls forward
 * to the manager f or read a FileDownloadModel from manager.a. The two foreground calls start or
 * stop foreground mode on the FileDownloadService, which is held only weakly. Callback
 * registration calls do nothing, and h returns null where ServiceBinder returns itself. n hands
 * this binder to the listener kept in i0.b_2.a_2.a.a.
 */
package app.download.ipc;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

import app.download.ipc.f;
import app.download.ipc.i_2;

public final class LocalServiceBinder extends IFileDownloadIPCService.Stub implements i_2 {
    /**
     * A weak reference, so the binder does not keep the service alive; once it is collected, the
     * foreground calls p and f do nothing.
     */
    public final WeakReference<FileDownloadService> serviceRef;
    public final f manager;

    public LocalServiceBinder(WeakReference<FileDownloadService> serviceRef, f manager) {
        this.serviceRef = serviceRef;
        this.manager = manager;
    }

    @Override
    public final void n(Intent intent, int flags, int startId) {
        i0.f listener = i0.b_2.a_2.a.a;

        (listener instanceof i0.c_2 ? (ServiceListener) listener : null).onAttached(this);
    }

    @Override
    public final boolean o(int downloadId) {
        f manager = this.manager;
        // Holds the manager's lock during the check, so it cannot run at the same time as other
        // code synchronized on the same manager object.
        synchronized(manager) {
            return manager.b.c(downloadId);
        }
    }

    @Override
    public final boolean a(int id) {
        return manager.a(id);
    }

    @Override
    public final byte b(int downloadId) {
        FileDownloadModel status = manager.a.n(downloadId);
        // An id with no stored model reads as status 0 rather than failing.
        if (status == null) {
            return 0;
        } else {
            return status.b();
        }
    }

    @Override
    public final long e(int downloadId) {
        FileDownloadModel status = manager.a.n(downloadId);
        // Unknown ids give 0; otherwise the model's k field is returned.
        if (status == null)
            return 0;
        else
            return status.k;
    }

    @Override
    public final void f(boolean removeNotification) {
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            ((FileDownloadService)this.serviceRef.get()).stopForeground(removeNotification);
        }
    }

    @Override
    public final IBinder h(Intent intent) {
        return null;
    }

    @Override
    public final boolean i() {
        return this.manager.e();
    }

    @Override
    public final boolean j(int id) {
        return manager.f(id);
    }

    @Override
    public final long k(int downloadId) {
        return manager.b(downloadId);
    }

    @Override
    public final void l() {
        manager.a.clear();
    }

    @Override
    public final boolean m(String url, String path) {
        return manager.d(url, path);
    }

    @Override
    public final void p(int notificationId, Notification notification) {
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            ((FileDownloadService)this.serviceRef.get()).startForeground(notificationId, notification);
        }
    }

    @Override
    public final void q() {
        manager.g();
    }


    // Callbacks are not tracked by this binder
    @Override
    public final void c(o0.a_2 callback) {
    }

    @Override
    public final void d(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headers, boolean isWifiRequired) {
        manager.h(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, headers, isWifiRequired);
    }

    /**
     * Like c, this does nothing, because no callbacks are kept here.
     */
    @Override
    public final void r(o0.a_2 callback) {
    }


    /**
     * Implemented by whatever receives this binder when n runs.
     */
    public interface ServiceListener {

        void onAttached(LocalServiceBinder service);
    }

}
