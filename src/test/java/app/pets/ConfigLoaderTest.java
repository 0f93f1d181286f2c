/*
 * Checks the pet config in two steps against the local TestServer. First, a load with no config in
 * memory hands its callback a config at once, with dog1.mp3 as its first dog audio. Second, after
 * the stored copy is blanked, running refreshTask stores the server's pets.json unchanged.
 */
package app.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.drareza.translator.TestServer;
import com.drareza.translator.app.App;
import com.drareza.translator.bean.ConfigBean;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ConfigLoaderTest {

    @BeforeClass
    public static void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void firstLaunchHandsTheShippedConfigThenRefreshStoresTheServersOne() throws Exception {
        // Clears the static config so that load takes the path it uses when nothing is in memory
        // yet.
        ConfigLoader.config = null;
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // A one-slot array lets the lambda record what load handed it.
        ConfigBean[] loaded = new ConfigBean[1];
        ConfigLoader.loader.load(activity, config -> loaded[0] = config);
        assertNotNull(loaded[0]);
        assertEquals("dog1.mp3", loaded[0].data.translate.dogAudios.get(0));

        // Blanking the stored copy first means the later equality can only hold if refreshTask
        // wrote it.
        AppStore.kv.encode("pets.json", "");
        ConfigLoader.refreshTask.run();
        // The expected value is the file the test server serves, read as UTF-8, so the stored
        // string must match it exactly.
        String served = new String(Files.readAllBytes(Paths.get("stubs/server/www/pets.json")), StandardCharsets.UTF_8);
        assertEquals(served, AppStore.kv.decodeString("pets.json", ""));
    }
}
