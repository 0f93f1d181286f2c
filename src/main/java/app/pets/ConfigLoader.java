/*
 * Loads the ConfigBean once per process and hands it to a callback on the calling thread. The JSON
 * is looked for first in memory, then in MMKV under "pets.json", then in the bundled asset of that
 * name, and the asset is copied into MMKV when it is read. After a load from storage, a background
 * thread re-downloads the config if the last load was on a different calendar day. The new JSON
 * only replaces the MMKV copy, so it takes effect on the next process start.
 */
package app.pets;

import util.ArgChecks;
import util.ImageLoader;

import android.app.Activity;
import android.text.TextUtils;

import com.drareza.translator.bean.ConfigBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigLoader {
    /**
     * Set only by load; once it holds a value, later loads return it without reading storage or
     * checking for a refresh.
     */
    @Nullable
    public static ConfigBean config = null;

    @NotNull
    public static final Loader loader = new Loader();

    // Fetches the config from the server and keeps it for the next launch, unless the reply is
    // not a config (an error page would fail every later launch's parse).
    public static final Runnable refreshTask = () -> {
        String json = HttpClient.fetch(ImageLoader.configUrl);
        try {
            if (json != null && new Gson().fromJson(json, ConfigBean.class) != null) {
                AppStore.kv.encode("pets.json", json);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    };

    public static final class Loader {
        public final void load(@NotNull Activity activity, @NotNull ConfigCallback callback) {
            if (config == null) {
                // 从mmkv缓存中读取petConfig
                String json = AppStore.kv.decodeString("pets.json", "");
                if (TextUtils.isEmpty(json)) {
                    // 缓存中没有，从assets中读取
                    json = ArgChecks.readAsset(activity, "pets.json");
                    // When the asset cannot be read, the callback receives null and config stays
                    // null, so the next load tries again.
                    if (json != null) {
                        AppStore.kv.encode("pets.json", json);
                        config = new Gson().fromJson(json, ConfigBean.class);
                    }
                    callback.onLoaded(ConfigLoader.config);
                } else {
                    // A parse failure here escapes load as JsonParseException; only refreshTask
                    // catches it.
                    config = new Gson().fromJson(json, ConfigBean.class);
                    callback.onLoaded(config);
                }

                long lastTime = System.currentTimeMillis();
                // With no stored time the default is 0, whose formatted date is not today, so the
                // first load always starts a refresh.
                long decodeLong = AppStore.kv.decodeLong(ArgChecks.keyFor("isPush", "pets.json"), 0L);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The time is saved before the comparison and before the download, so at most one
                // refresh starts per day, even if it fails.
                AppStore.kv.encode(ArgChecks.keyFor("isPush", "pets.json"), lastTime);
                // Days are compared as "yyyy-MM-dd" strings in the device's default time zone.
                if (!ArgChecks.isSameDay(sdf.format(lastTime), sdf.format(decodeLong))) {
                    new Thread(refreshTask).start();
                }
            } else {
                callback.onLoaded(config);
            }
        }
    }

    public interface ConfigCallback {
        void onLoaded(@Nullable ConfigBean config);
    }
}
