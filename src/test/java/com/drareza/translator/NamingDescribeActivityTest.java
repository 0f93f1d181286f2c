/*
 * Tests the naming describe screen's word list, where next is enabled only while exactly two words
 * are selected and starts the picture screen for result. It also provides pic, which other naming
 * tests use to get past this screen.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.activity.NamePicActivity;
import com.drareza.translator.activity.NamingDescribeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NamingDescribeActivityTest {
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The EasyRecyclerView's first child is a container whose last child is the actual
     * RecyclerView. The row at position must already be laid out, or its view holder is null.
     */
    private static View word(NamingDescribeActivity activity, int position) {
        ViewGroup refresh = (ViewGroup) activity.rvMain.getChildAt(0);
        return ((RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the first two words and opens the picture screen. */
    static NamePicActivity pic(NamingDescribeActivity activity) {
        tap(word(activity, 0));
        tap(word(activity, 1));
        tap(activity.tvNext);
        return (NamePicActivity) AppStart.follow(activity);
    }

    @Test
    public void nextOnlyWithExactlyTwoWords() {
        NamingDescribeActivity activity = NamingPageTest.describe(R.id.iv_woman);
        // The woman option gives six words.
        assertEquals(6, activity.adapter.getItemCount());
        assertFalse(activity.tvNext.isEnabled());
        // A third tap still leaves two words selected. Removing one turns next off, and tapping
        // another restores it.
        for (int position : new int[] {0, 1, 2}) {
            tap(word(activity, position));
        }
        assertEquals(2, activity.adapter.selectedPositions.size());
        assertTrue(activity.tvNext.isEnabled());
        tap(word(activity, 1));
        assertFalse(activity.tvNext.isEnabled());
        tap(word(activity, 3));
        assertTrue(activity.tvNext.isEnabled());

        tap(activity.tvNext);
        // Next starts the picture screen for result 105 and passes on sex true from the woman
        // option.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NamePicActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(105, next.requestCode);
        assertTrue(next.intent.getBooleanExtra("sex", false));
    }
}
