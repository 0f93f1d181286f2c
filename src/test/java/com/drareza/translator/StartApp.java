/*
 * Picks the window to report. That is the latest dialog if it is still showing, otherwise the
 * activity's decor view. print walks that view tree depth-first for visible text, and the same
 * root is drawn into an ARGB bitmap and written as a PNG.
 */
package com.drareza.translator;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app as Android would, App and then the launcher activity
 * from the manifest, with the local server up; -Dopen=NAME opens activity NAME after it. Prints
 * the texts the screen shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // start() returns the one shared server, so the printed port is the one the app talks to.
        System.out.println("local server: " + TestServer.start().getPort());
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = AppStart.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String name = System.getProperty("open");
        if (name != null) {
            ShadowDialog.reset(); // from here on, only a dialog that the opened screen shows
            // NAME is a simple class name under the package's activity subpackage; for example,
            // -Dopen=AboutActivity starts <package>.activity.AboutActivity.
            activity = AppStart.start(new Intent().setClassName(app, app.getPackageName() + ".activity." + name));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getSimpleName() + (root == activity.getWindow().getDecorView() ? "" : " + dialog"));
        print(root);
        // A view that has not been laid out can have zero width or height, and createBitmap
        // rejects zero, so each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Visits views depth-first in child order. A view that is not VISIBLE, or has no visible area
     * on screen, is skipped along with its whole subtree. A TextView with empty text prints
     * nothing, but its children are still visited.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
