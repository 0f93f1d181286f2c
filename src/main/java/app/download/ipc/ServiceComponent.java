/*
 * Supplies the settings for the download service's foreground notification. buildNotification
 * returns a FileDownloader ForegroundServiceConfig.Builder with a fixed channel id and name,
 * needRecreateChannelId set to true and the notification left null. The optional ComponentInfo
 * stored at construction is not used by buildNotification.
 */
package app.download.ipc;

import com.liulishuo.filedownloader.services.ForegroundServiceConfig;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public final class ServiceComponent {
    public final ComponentInfo component;

    public ServiceComponent() {
        // The no-argument form leaves component null.
        this.component = null;
    }

    public ServiceComponent(ComponentInfo component) {
        this.component = component;
    }

    public final ForegroundServiceConfig.Builder buildNotification() {

        ForegroundServiceConfig.Builder notificationBuilder = new ForegroundServiceConfig.Builder();
        notificationBuilder.notificationChannelId("filedownloader_channel");
        notificationBuilder.notificationChannelName("Filedownloader");
        notificationBuilder.notificationId(android.R.drawable.arrow_down_float);
        notificationBuilder.needRecreateChannelId(true);
        notificationBuilder.notification(null);
        return notificationBuilder;
    }

    public static final class ComponentInfo {
        public FileDownloadHelper.ConnectionCreator connection;

        @Override
        public final String toString() {
            // Only the connection slot is filled from a field; the other four placeholders are
            // passed null.
            return FileDownloadUtils.formatString("component: database[%s], maxNetworkCount[%s], outputStream[%s], connection[%s], connectionCountAdapter[%s]",
                    null, null, null, this.connection, null);

        }
    }

}
