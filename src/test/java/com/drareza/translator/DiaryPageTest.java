package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.activity.MyPetActivity;
import com.drareza.translator.activity.NewDiaryActivity;
import com.drareza.translator.bean.DiaryBean;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.DiaryPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.pets.AppStore;
import date.CalendarDate;

@RunWith(RobolectricTestRunner.class)
public class DiaryPageTest {
    private final CalendarDate today = new CalendarDate();
    private FragmentActivity activity;
    private DiaryPage page;

    private void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new DiaryPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private CalendarDate day(int dayOfMonth) {
        return CalendarDate.of(today.getYear(), today.getMonthOfYear(), dayOfMonth);
    }

    private View cell(CalendarDate date) {
        for (int i = 0; i < page.mtCal.getChildCount(); i++) {
            ViewGroup month = (ViewGroup) page.mtCal.getChildAt(i);
            if (month.getLeft() == page.mtCal.getScrollX()) {
                return month.getChildAt(day(1).getDayOfWeek() - 2 + date.getDayOfMonth());
            }
        }
        throw new AssertionError();
    }

    private View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static DiaryBean diary(long time, CalendarDate date) {
        return new DiaryBean(time, date.toString(), "entry " + time, "Rex", "", "Sunday");
    }

    @Test
    public void calendarListsTheSelectedDayAndMarksDiaryDays() {
        CalendarDate other = day(today.getDayOfMonth() == 1 ? 2 : 1);
        CalendarDate plain = day(today.getDayOfMonth() > 20 ? 10 : 25);
        CalendarDate next = today.getMonthOfYear() == 12 ? CalendarDate.of(today.getYear() + 1, 1, today.getDayOfMonth())
                : CalendarDate.of(today.getYear(), today.getMonthOfYear() + 1, today.getDayOfMonth());
        AppStore.store.saveDiaryList(new ArrayList<>(Arrays.asList(diary(1, today), diary(2, other), diary(3, next))));
        open();
        activity.sendBroadcast(new Intent("update"));
        idle();
        assertEquals(today.toString().substring(0, 7), page.tvDate.getText().toString());
        assertEquals("entry 1", page.adapter.getItem(0).content);
        assertNotNull(cell(other).getBackground());
        assertNull(cell(plain).getBackground());

        click(page.getView().findViewById(R.id.tv_next_month));
        assertEquals(next.toString(), page.selectedDate);
        assertEquals("entry 3", page.adapter.getItem(0).content);
        click(page.getView().findViewById(R.id.tv_last_month));
        click(cell(other));
        assertEquals(other.toString(), page.selectedDate);
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("entry 2", page.adapter.getItem(0).content);

        click(page.getView().findViewById(R.id.tv_today));
        assertEquals(today.toString(), page.selectedDate);
        ArrayList<DiaryBean> diaries = AppStore.store.getDiaryList();
        diaries.add(diary(4, plain));
        AppStore.store.saveDiaryList(diaries);
        activity.sendBroadcast(new Intent("update"));
        idle();
        assertNotNull(cell(plain).getBackground());

        ViewGroup refresh = (ViewGroup) page.rvMain.getChildAt(0);
        RecyclerView list = (RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more));
        assertEquals(0, page.adapter.getItemCount());
        assertEquals(3, AppStore.store.getDiaryList().size());
    }

    @Test
    public void writeDiarySendsToMyPetsWithoutPetsElsePicksOne() {
        open();
        idle();
        click(page.getView().findViewById(R.id.tv_write_diary));
        assertEquals("Add a pet first", ShadowToast.getTextOfLatestToast());
        assertEquals(MyPetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MyAnimalBean rex = new MyAnimalBean(2, "Rex", "", false, false, "2020-1-2", true, true);
        AppStore.store.saveAnimalList(new ArrayList<>(Arrays.asList(rex, new MyAnimalBean(1, "Tom", "", true, true, "2021-3-4", true, false))));
        click(page.getView().findViewById(R.id.tv_write_diary));
        click(find(activity.getWindow().getDecorView(), activity.getString(R.string.pickerview_submit)));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewDiaryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Rex", ((MyAnimalBean) intent.getParcelableExtra("bean")).name);
        assertEquals(today.toString(), intent.getStringExtra("date"));
        assertEquals(today.getDayOfWeek(), intent.getIntExtra("week", 0));
    }
}
