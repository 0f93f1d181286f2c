/*
 * Sets up process-wide state when the application starts: it records whether the default language
 * is Chinese, initializes MMKV storage and stamps a launch time. It configures the file downloader
 * only once a stored privacy flag is true. On Android P and later, secondary processes get their
 * own WebView data directory suffix. getChannel reads the UMENG_CHANNEL value from the manifest
 * metadata.
 */
package com.drareza.translator.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.tencent.mmkv.MMKV;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import java.util.Locale;

import app.pets.AppStore;

public class App extends Application {

    public static boolean chineseLocale;

    public static App instance;

    /**
     * Returns null when the package manager, the metadata or the key is absent, or when the
     * package lookup fails.
     */
    public static String getChannel(Context context) {
        String channel = null;
        PackageManager pm = context.getPackageManager();
        try {
            if (pm != null) {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
            Log.e("test_", "当前渠道===>" + channel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Only the language code is compared, so any Chinese variant sets the flag, not just
        // simplified Chinese.
        if (Locale.getDefault().getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
            chineseLocale = true;
        }
        // Must precede the AppStore.kv read below.
        MMKV.initialize(this);
        // Milliseconds since the epoch, kept as a decimal string.
        launchTime = System.currentTimeMillis() + "";
        if (AppStore.kv.decodeBool("isPrivacy", false)) {
            FileDownloader.setupOnApplicationOnCreate(this)
                    .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                            .connectTimeout(15000).readTimeout(15000)));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                // WebView cannot share one data directory across processes, so each secondary
                // process uses its own process name as the suffix.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public static String launchTime = "";
}
