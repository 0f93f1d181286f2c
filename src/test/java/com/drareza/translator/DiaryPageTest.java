/*
 * Tests the diary tab's calendar against diaries stored for today, another day this month and the
 * same day next month. It checks that days with a diary are marked, that the month buttons and a
 * tapped cell change the selected day and its list, and that today, opening and deleting still
 * work. A second test checks that with no pet, writing a diary sends the user to My pets.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.drareza.translator.activity.DiaryDetailActivity;
import com.drareza.translator.activity.MyPetActivity;
import com.drareza.translator.bean.DiaryBean;
import com.drareza.translator.page.DiaryPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.pets.AppStore;
import date.CalendarDate;

@RunWith(RobolectricTestRunner.class)
public class DiaryPageTest {
    /**
     * Fixed when the test instance is built, so every date below derives from the same day.
     */
    private final CalendarDate today = new CalendarDate();
    private FragmentActivity activity;
    private DiaryPage page;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    private void open() {
        page = DiaryTab.open();
        activity = page.requireActivity();
    }

    private void idle() {
        // Unlike idle, this also runs delayed tasks.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private CalendarDate day(int dayOfMonth) {
        return CalendarDate.of(today.getYear(), today.getMonthOfYear(), dayOfMonth);
    }

    /**
     * Finds the month page whose left edge is at the calendar's scroll position, the one shown.
     */
    private View cell(CalendarDate date) {
        for (int i = 0; i < page.mtCal.getChildCount(); i++) {
            ViewGroup month = (ViewGroup) page.mtCal.getChildAt(i);
            if (month.getLeft() == page.mtCal.getScrollX()) {
                // The cell index shifts by the first day's getDayOfWeek: if it returns 3, day 5
                // sits at 3 − 2 + 5 = 6.
                return month.getChildAt(day(1).getDayOfWeek() - 2 + date.getDayOfMonth());
            }
        }
        // No month page lines up with the scroll position.
        throw new AssertionError();
    }

    private static DiaryBean diary(long time, CalendarDate date) {
        return new DiaryBean(time, date.toString(), "entry " + time, "Rex", "", "Sunday");
    }

    @Test
    public void calendarListsTheSelectedDayAndMarksDiaryDays() {
        // Another day of this month: the 1st, or the 2nd if today is the 1st.
        CalendarDate other = day(today.getDayOfMonth() == 1 ? 2 : 1);
        // A day with no diary: the 10th or the 25th, whichever can't be today or other.
        CalendarDate plain = day(today.getDayOfMonth() > 20 ? 10 : 25);
        // The same day of next month, with December rolling over into January of the next year.
        CalendarDate next = today.getMonthOfYear() == 12 ? CalendarDate.of(today.getYear() + 1, 1, today.getDayOfMonth())
                : CalendarDate.of(today.getYear(), today.getMonthOfYear() + 1, today.getDayOfMonth());
        AppStore.store.saveDiaryList(new ArrayList<>(Arrays.asList(diary(1, today), diary(2, other), diary(3, next))));
        open();
        // Sends the "update" broadcast so the page loads the diaries stored above.
        activity.sendBroadcast(new Intent("update"));
        idle();
        // The header shows the first seven characters of the date string, the year and month.
        assertEquals(today.toString().substring(0, 7), page.tvDate.getText().toString());
        assertEquals("entry 1", page.adapter.getItem(0).content);
        // A day with a diary gets a background; a day without one has none.
        assertNotNull(cell(other).getBackground());
        assertNull(cell(plain).getBackground());

        // Moving a month selects the same day in that month, and lists its diary.
        click(page.getView().findViewById(R.id.tv_next_month));
        assertEquals(next.toString(), page.selectedDate);
        assertEquals("entry 3", page.adapter.getItem(0).content);
        click(page.getView().findViewById(R.id.tv_last_month));
        // Back on this month, a tap on the other day's cell selects it.
        click(cell(other));
        assertEquals(other.toString(), page.selectedDate);
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("entry 2", page.adapter.getItem(0).content);

        click(page.getView().findViewById(R.id.tv_today));
        assertEquals(today.toString(), page.selectedDate);
        DiaryTab.row(page.rvMain, 0).performClick();
        assertEquals("entry 1", ((DiaryDetailActivity) AppStart.follow(activity)).tvContent.getText().toString());
        // Deleting today's only diary empties the list and leaves two diaries in the store.
        click(DiaryTab.row(page.rvMain, 0).findViewById(R.id.more));
        assertEquals(0, page.adapter.getItemCount());
        assertEquals(2, AppStore.store.getDiaryList().size());
    }

    @Test
    public void writeDiaryWithoutPetsOpensMyPets() {
        assertTrue(DiaryTab.myPets() instanceof MyPetActivity);
        // With no pet saved, DiaryTab.myPets ends on My pets after this toast.
        assertEquals("Add a pet first", ShadowToast.getTextOfLatestToast());
    }
}
