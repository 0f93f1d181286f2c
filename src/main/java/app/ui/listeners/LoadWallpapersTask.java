package app.ui.listeners;

import android.text.TextUtils;

import util.ImageLoader;
import com.drareza.translator.bean.ConfigBean;
import com.drareza.translator.bean.ImageBean;
import com.drareza.translator.page.WallpaperPage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

/**
 * UI-thread step that parses the config JSON with Gson and replaces the wallpaper page's list with
 * either the dog or the cat image URLs, then scrolls back to the top. The two halves work as a
 * pair: FetchWallpapersTask does the network call off the UI thread and this task touches the
 * adapter.
 */
public final class LoadWallpapersTask implements Runnable {
    public final WallpaperPage page;
    public final String json;
    public final boolean showDogs;

    public LoadWallpapersTask(WallpaperPage page, String json, boolean showDogs) {
        super();
        this.page = page;
        this.json = json;
        this.showDogs = showDogs;
    }

    @Override
    public final void run() {
        WallpaperPage page = this.page;
        String json = this.json;
        boolean showDogs = this.showDogs;
        // Empty, null or malformed JSON (an error page), missing data or a missing image section
        // leave the current list untouched.
        if (!TextUtils.isEmpty(json)) {
            ConfigBean bean;
            try {
                bean = new Gson().fromJson(json, ConfigBean.class);
            } catch (JsonParseException e) {
                return;
            }
            ConfigBean.DataBean data = bean.data;
            if (data != null) {
                ConfigBean.DataBean.ImageBean image = data.image;
                if (image != null) {
                    ArrayList items = new ArrayList();
                    items.clear();
                    page.adapter.clear();
                    // showDogs picks which array is read, and the other array is ignored.
                    if (showDogs) {
                        for (String fileName : image.dogs) {
                            // The file name is appended to the base URL verbatim, so "x.jpg" gives
                            // dogBaseUrl + "x.jpg" and any separator must already be part of one
                            // of them.
                            items.add(new ImageBean(ImageLoader.dogBaseUrl + fileName));
                        }
                    } else {
                        for (String fileName : image.cats) {
                            items.add(new ImageBean(ImageLoader.catBaseUrl + fileName));
                        }
                    }
                    page.adapter.setItems(items);
                    // After the items are swapped, the list jumps to its first row instead of
                    // keeping the old scroll offset.
                    page.rvMain.scrollToPosition(0);
                }
            }
        }
    }
}
