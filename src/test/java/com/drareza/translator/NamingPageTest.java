package com.drareza.translator;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.drareza.translator.activity.NamingDescribeActivity;
import com.drareza.translator.page.NamingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamingPageTest {
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextCarriesTheChosenSexAndLanguage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NamingPage page = new NamingPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(page.ivMan.isSelected());
        for (int id : new int[] {R.id.iv_woman, R.id.tv_english, R.id.tv_next}) {
            tap(page.getView().findViewById(id));
        }
        assertTrue(page.ivWoman.isSelected());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NamingDescribeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("sex", false));
        assertTrue(next.getBooleanExtra("isEn", false));
    }
}
