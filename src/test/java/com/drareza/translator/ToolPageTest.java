/*
 * Tests the tab strip of the tool page. There must be one tab per pager page, and each title is
 * checked together with its page class. Changing the app's channel meta-data and opening the tool
 * page again drops the Wallpaper tab and keeps the other five in order.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.drareza.translator.page.ToolPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolPageTest {

    @BeforeClass
    public static void start() throws Exception {
        TestServer.start();
    }

    /**
     * Builds one "title:PageClass" string per tab, such as "Video:VideoPage", after checking that
     * tabs and adapter pages match in count.
     */
    private static List<String> tabs() {
        ToolPage page = ToolTab.open();
        ToolPage.ToolPageAdapter adapter = (ToolPage.ToolPageAdapter) page.vp2.getAdapter();
        assertEquals(adapter.getItemCount(), page.tbMain.getTabCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < page.tbMain.getTabCount(); i++) {
            titles.add(page.tbMain.getTabAt(i).getText() + ":" + adapter.pages.get(i).getClass().getSimpleName());
        }
        return titles;
    }

    @Test
    public void eachTabIsTitledForItsPageWithOrWithoutWallpapers() throws Exception {
        assertEquals(Arrays.asList("Language:LanguagePage", "Video:VideoPage", "Wallpaper:WallpaperPage",
                "Naming:NamingPage", "Sound:SoundPage", "Pet types:PetTypePage"), tabs());

        Application app = RuntimeEnvironment.getApplication();
        // Edits the installed package's meta-data in place; tabs() then opens a new tool page,
        // which must read the changed channel and leave out the Wallpaper tab.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "oppo");
        assertEquals(Arrays.asList("Language:LanguagePage", "Video:VideoPage", "Naming:NamingPage",
                "Sound:SoundPage", "Pet types:PetTypePage"), tabs());
    }
}
