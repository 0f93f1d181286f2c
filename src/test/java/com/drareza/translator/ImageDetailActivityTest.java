/*
 * Tests the image detail screen opened on the first wallpaper. With storage granted, download
 * hands one request to the platform DownloadManager and reports completion. With storage denied, a
 * dialog offers the app's system settings page. The wallpaper button opens the full-screen
 * preview. Robolectric shadows record the download requests, permission requests and started
 * activities, and the main looper is idled after each tap so toasts and dialogs exist before they
 * are checked.
 */
package com.drareza.translator;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.drareza.translator.activity.ImageDetailActivity;
import com.drareza.translator.activity.WallpaperPreviewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {
    /**
     * Clicks, then runs everything queued on the main looper, so the toasts, dialogs and starts
     * the click posts are in place for the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Each test starts from a fresh detail screen for wallpaper position 0, reached through the
     * wallpaper page.
     */
    private static ImageDetailActivity open() throws InterruptedException {
        return WallpaperPageTest.detail(0);
    }

    @Test
    public void downloadSavesToDcimAndReportsCompletion() throws Exception {
        // Both storage permissions are granted before the tap, so download enqueues at once, as
        // the request count of 1 below confirms.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageDetailActivity activity = open();
        tap(activity.findViewById(R.id.downLoadIb));
        assertEquals(activity.getString(R.string.downing), ShadowToast.getTextOfLatestToast());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(activity.url, shadowOf(request).getUri().toString());
        // The file must be a numeric name with a .jpg extension under a DCIM folder, for example
        // .../DCIM/42.jpg.
        assertTrue(shadowOf(request).getDestination().getPath().matches(".*/DCIM/\\d+\\.jpg"));

        // Marks the recorded request successful, then sends the completion broadcast for download
        // id 0 and idles so the receiver's success toast and dialog are posted.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());
        Dialog saved = ShadowDialog.getLatestDialog();
        // The completion dialog closes from its agree button.
        tap(saved.findViewById(R.id.agreeTv));
        assertFalse(saved.isShowing());
    }

    @Test
    public void deniedAsksToOpenTheSettings() throws Exception {
        ImageDetailActivity activity = open();
        deny(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button must open this app's page in system settings, addressed by a
        // package: URI built from the package name.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // A second denial shows a new dialog, and its negative button only dismisses it.
        deny(activity);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
    }

    /**
     * Taps download with nothing granted and answers the resulting request with -1,
     * PERMISSION_DENIED, for both permissions. It then idles so the settings dialog shows. It
     * clears the queue of started activities so a later getNextStartedActivity returns only what
     * the dialog starts.
     */
    private static void deny(ImageDetailActivity activity) {
        tap(activity.findViewById(R.id.downLoadIb));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void wallpaperOpensTheFullScreenPreviewAndBackFinishes() throws Exception {
        ImageDetailActivity activity = open();
        tap(activity.findViewById(R.id.wallpaperIb));
        // The preview must receive the same url as an extra, and its window must carry the
        // full-screen flag, tested as a bit in the window attributes.
        Activity shown = AppStart.follow(activity);
        assertTrue(shown instanceof WallpaperPreviewActivity);
        assertEquals(activity.url, shown.getIntent().getStringExtra("url"));
        assertTrue((shown.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Back finishes the detail screen.
        tap(activity.findViewById(R.id.backIb));
        assertTrue(activity.isFinishing());
    }
}
