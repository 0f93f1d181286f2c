/*
 * Keeps one connection to the download IPC service and runs work that was waiting for it. When the
 * platform binds, onServiceConnected turns the binder into an IFileDownloadIPCService: the
 * in-process object if the binder offers one, otherwise a proxy. It then registers the shared
 * callback with that service and runs, then clears, the tasks in pendingTasks.
 * onServiceDisconnected only clears the service field. Both callbacks post a new m0.b_2 through
 * i0.a_2.a_3.a. The service field is volatile so threads other than the binding thread see each
 * connect and disconnect.
 */
package app.download.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

abstract public class BinderConnection<CALLBACK extends Binder, INTERFACE extends IInterface> implements i0.f, ServiceConnection {

    /**
     * Created once in the constructor; the same object is registered with every service that
     * connects.
     */
    public final CALLBACK callback;
    public volatile INTERFACE service;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final Class<?> serviceClass;

    public BinderConnection(Class<?> serviceClass) {
        new HashMap<>();
        new ArrayList<>();

        this.serviceClass = serviceClass;
        this.callback = (CALLBACK) new i0.d_2.a_2();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        IFileDownloadIPCService ipcService;
        if (service == null) {
            ipcService = null;
        } else {
            // Use the in-process implementation if there is one, otherwise talk to the binder through a proxy
            IInterface localInterface = service.queryLocalInterface("com.liulishuo.filedownloader.i.IFileDownloadIPCService");
            ipcService = localInterface != null && localInterface instanceof IFileDownloadIPCService
                    ? (IFileDownloadIPCService) localInterface
                    : new IFileDownloadIPCService.Stub.Proxy(service);
        }
        // Unchecked cast: INTERFACE is assumed to be IFileDownloadIPCService, which the next
        // statement relies on.
        this.service = (INTERFACE) ipcService;
        try {
            ((IFileDownloadIPCService) this.service).c((o0.a_2) this.callback);
        } catch (RemoteException remoteexception) {
            // A failed registration is only printed; the pending tasks below still run.
            remoteexception.printStackTrace();
        }

        // Copying and clearing before running means a task that adds to pendingTasks while it runs
        // does not break the loop with a ConcurrentModificationException, and its new task is not
        // run in this pass.
        List task = (List) this.pendingTasks.clone();
        this.pendingTasks.clear();
        for (Object o : task) {
            ((Runnable) o).run();
        }
        i0.a_2.a_3.a.a(new m0.b_2());
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
        i0.a_2.a_3.a.a(new m0.b_2());
    }

}
