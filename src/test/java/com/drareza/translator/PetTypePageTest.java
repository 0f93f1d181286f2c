package com.drareza.translator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.drareza.translator.app.App;
import com.drareza.translator.page.PetTypePage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PetTypePageTest {
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void english() {
        App.chineseLocale = false;
    }

    private static PetTypePage open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PetTypePage page = new PetTypePage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void dogBreedsThenCatBreedsInTheLocaleLanguage() {
        App.chineseLocale = false;
        PetTypePage page = open();
        assertEquals(2, page.adapter.getItemCount());
        assertEquals("Husky", page.adapter.getItem(0).name);
        tap(page.tvCat);
        assertEquals("Siamese", page.adapter.getItem(1).name);
        assertEquals("pet_type_siamese", page.adapter.getItem(1).path);

        App.chineseLocale = true;
        assertEquals("哈士奇", open().adapter.getItem(0).name);
    }
}
