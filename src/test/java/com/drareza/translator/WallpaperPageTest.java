/*
 * Robolectric tests of the tools tab's wallpaper page. It loads dog pictures first and switches to
 * cats on the cat tab. It keeps its grid when a load reply is empty, has no pictures, or is not
 * JSON. It opens ImageDetailActivity with the tapped picture's path. The package-level detail
 * helper lets other tests reach that screen.
 */
package com.drareza.translator;

import android.view.View;
import android.view.ViewGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.LoadWallpapersTask;

import com.drareza.translator.activity.ImageDetailActivity;
import com.drareza.translator.page.WallpaperPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPageTest {
    /**
     * Idling the main looper runs the work the click posted before the caller checks anything.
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
     * Polls at most 500 × 10 ms, 5 s, until the adapter has items and the first path is under
     * folder. Each round idles the main looper so results posted to it are applied. A timeout ends
     * quietly.
     */
    private static void waitFor(WallpaperPage page, String folder) throws InterruptedException {
        for (int i = 0; i < 500 && (page.adapter.getItemCount() == 0 || !page.adapter.getItem(0).path.contains(folder)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps a picture of the tools tab's wallpaper page, once its dog pictures are in, and opens its detail screen. */
    static ImageDetailActivity detail(int position) throws InterruptedException {
        WallpaperPage page = ToolTab.page(2);
        waitFor(page, "/image/dog/");
        return detail(page, position);
    }

    private static ImageDetailActivity detail(WallpaperPage page, int position) {
        // Matches the EasyRecyclerView stub's layout. Child 0 is its SwipeRefreshLayout, whose
        // last child is the list, because the refresh layout adds its own spinner view first.
        ViewGroup refresh = (ViewGroup) page.rvMain.getChildAt(0);
        tap(((RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1)).findViewHolderForAdapterPosition(position).itemView);
        return (ImageDetailActivity) AppStart.follow(page.getActivity());
    }

    @Test
    public void dogsFirstThenCatsAndAReplyWithoutPicturesLeavesTheGrid() throws Exception {
        WallpaperPage page = ToolTab.page(2);
        waitFor(page, "/image/dog/");
        assertEquals(2, page.adapter.getItemCount());
        assertTrue(page.adapter.getItem(1).path.endsWith("/image/dog/dog2.jpg"));

        tap(page.tvCat);
        waitFor(page, "/image/cat/");
        assertTrue(page.adapter.getItem(0).path.endsWith("/image/cat/cat1.jpg"));

        // Three bad replies run on the test thread: an empty string, JSON with empty data, and an
        // HTML error page. None may replace the two cat items.
        new LoadWallpapersTask(page, "", true).run();
        new LoadWallpapersTask(page, "{\"data\":{}}", true).run();
        new LoadWallpapersTask(page, "<html>Bad Gateway</html>", true).run();
        assertEquals(2, page.adapter.getItemCount());
        assertTrue(page.adapter.getItem(0).path.endsWith("/image/cat/cat1.jpg"));

        // The detail screen's url must be the tapped picture's path, here the second cat.
        assertEquals(page.adapter.getItem(1).path, detail(page, 1).url);
    }
}
