/*
 * Test helper that launches the main screen with consent already given and selects the tool tab in
 * the bottom bar. open() returns the tool page, and page(position) returns the fragment at that
 * position in the tool page's inner pager.
 */
package com.drareza.translator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.drareza.translator.activity.NewMainActivity;
import com.drareza.translator.page.ToolPage;

public final class ToolTab {

    public static ToolPage open() {
        NewMainActivity main = (NewMainActivity) AppStart.launch(true);
        main.binding.navView.setSelectedItemId(R.id.nav_tool);
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 of the main pager's pages is the tool page, the second bottom-bar tab.
        return (ToolPage) ((NewMainActivity.MainPagerAdapter) main.binding.viewPager.getAdapter()).pages.get(1);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(int position) {
        ToolPage tools = open();
        // false turns off smooth scrolling, and idling then runs pending work so the fragment at
        // that position is ready before it is returned.
        tools.vp2.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) ((ToolPage.ToolPageAdapter) tools.vp2.getAdapter()).pages.get(position);
    }
}
