/*
 * Robolectric tests for the pet-type page, which is the tool page's pager position 5. One test
 * checks the starting dog list, then taps the cat switch and checks the cat entries with their
 * resource paths. The other test, run under the zh-rCN qualifier, checks that the first breed gets
 * its Chinese name.
 */
package com.drareza.translator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import static org.junit.Assert.assertEquals;

import com.drareza.translator.app.App;
import com.drareza.translator.page.PetTypePage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PetTypePageTest {
    /**
     * Idling the main looper runs any work the click posted, so the list is read only after the
     * switch has taken effect.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * App.chineseLocale is static and outlives a test, so it is reset to English after each one;
     * otherwise a run under zh-rCN would leave later tests reading Chinese names.
     */
    @After
    public void english() {
        App.chineseLocale = false;
    }

    @Test
    public void dogBreedsThenCatBreeds() {
        PetTypePage page = ToolTab.page(5);
        assertEquals(2, page.adapter.getItemCount());
        assertEquals("Husky", page.adapter.getItem(0).name);
        tap(page.tvCat);
        assertEquals("Siamese", page.adapter.getItem(1).name);
        assertEquals("pet_type_siamese", page.adapter.getItem(1).path);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseNamesUnderAChineseLocale() {
        PetTypePage page = ToolTab.page(5);
        assertEquals("哈士奇", page.adapter.getItem(0).name);
    }
}
