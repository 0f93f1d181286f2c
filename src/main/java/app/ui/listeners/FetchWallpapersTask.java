/*
 * Background job that downloads the wallpaper config JSON and then passes the text, with the dog
 * or cat choice, to LoadWallpapersTask on the UI thread.
 */
package app.ui.listeners;

import util.ImageLoader;
import app.pets.HttpClient;
import com.drareza.translator.page.WallpaperPage;

public final class FetchWallpapersTask implements Runnable {
    public final WallpaperPage page;
    public final boolean isDog;

    public FetchWallpapersTask(WallpaperPage page, boolean isDog) {
        super();
        this.page = page;
        this.isDog = isDog;
    }

    @Override
    public final void run() {
        WallpaperPage page = this.page;
        String json = HttpClient.fetch(ImageLoader.configUrl);
        // The page may have detached during the blocking fetch, and with no activity the
        // downloaded result is dropped.
        if (page.getActivity() != null) {
            page.getActivity().runOnUiThread(new LoadWallpapersTask(page, json, this.isDog));
        }
    }

}
