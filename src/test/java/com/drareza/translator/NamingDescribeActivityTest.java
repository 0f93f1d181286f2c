package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.activity.NamePicActivity;
import com.drareza.translator.activity.NamingDescribeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NamingDescribeActivityTest {
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void nextOnlyWithExactlyTwoWords() {
        Intent intent = new Intent().putExtra("sex", true).putExtra("isEn", true);
        NamingDescribeActivity activity = Robolectric.buildActivity(NamingDescribeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView words = list(activity.rvMain);
        assertEquals(6, activity.adapter.getItemCount());
        assertFalse(activity.tvNext.isEnabled());
        for (int position : new int[] {0, 1, 2}) {
            tap(words.findViewHolderForAdapterPosition(position).itemView);
        }
        assertEquals(2, activity.adapter.selectedPositions.size());
        assertTrue(activity.tvNext.isEnabled());
        tap(words.findViewHolderForAdapterPosition(1).itemView);
        assertFalse(activity.tvNext.isEnabled());
        tap(words.findViewHolderForAdapterPosition(3).itemView);
        assertTrue(activity.tvNext.isEnabled());

        tap(activity.tvNext);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NamePicActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(105, next.requestCode);
        assertTrue(next.intent.getBooleanExtra("sex", false));

        shadowOf(activity).receiveResult(next.intent, 112, null);
        assertTrue(activity.isFinishing());
    }
}
