package com.drareza.translator;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.LoadWallpapersTask;

import com.drareza.translator.activity.ImageDetailActivity;
import com.drareza.translator.page.WallpaperPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPageTest {
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    private static void waitFor(WallpaperPage page, String folder) throws InterruptedException {
        for (int i = 0; i < 500 && (page.adapter.getItemCount() == 0 || !page.adapter.getItem(0).path.contains(folder)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void dogsFirstThenCatsAndABadReplyLeavesTheGrid() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperPage page = new WallpaperPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(page, "/image/dog/");
        assertEquals(2, page.adapter.getItemCount());
        assertTrue(page.adapter.getItem(1).path.endsWith("/image/dog/dog2.jpg"));

        tap(page.tvCat);
        waitFor(page, "/image/cat/");
        assertTrue(page.adapter.getItem(0).path.endsWith("/image/cat/cat1.jpg"));

        new LoadWallpapersTask(page, "<html>Not Found</html>", true).run();
        new LoadWallpapersTask(page, "{\"data\":{\"image\":{}}}", true).run();
        assertEquals(2, page.adapter.getItemCount());
        assertTrue(page.adapter.getItem(0).path.endsWith("/image/cat/cat1.jpg"));

        page.adapter.itemListener.c(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(page.adapter.getItem(1).path, detail.getStringExtra("url"));
    }
}
