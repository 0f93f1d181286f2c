package app.download.ipc;

import app.download.ipc.h;

public final class ServiceComponent {
    public final ComponentInfo component;

    public ServiceComponent() {
        this.component = null;
    }

    public ServiceComponent(ComponentInfo component) {
        this.component = component;
    }

    public final h buildNotification() {

        h notificationBuilder = new h();
        notificationBuilder.b = "filedownloader_channel";
        notificationBuilder.c = "Filedownloader";
        notificationBuilder.a = android.R.drawable.arrow_down_float;
        notificationBuilder.e = true;
        notificationBuilder.d = null;
        return notificationBuilder;
    }

    public static final class ComponentInfo {
        public t0.b_2.a_2 connection;

        @Override
        public final String toString() {
            return t0.d_2.c("component: database[%s], maxNetworkCount[%s], outputStream[%s], connection[%s], connectionCountAdapter[%s]",
                    null, null, null, this.connection, null);

        }
    }

}
