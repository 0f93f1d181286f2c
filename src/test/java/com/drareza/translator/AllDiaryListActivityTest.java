/*
 * Opens the all-diaries list from the new-diary screen and checks how it groups, opens and deletes
 * entries. A row shows its date only when it starts a new day. Deleting also updates the store and
 * the diary tab's own list.
 */
package com.drareza.translator;

import static com.drareza.translator.DiaryTab.click;
import static com.drareza.translator.DiaryTab.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.drareza.translator.activity.AllDiaryListActivity;
import com.drareza.translator.activity.DiaryDetailActivity;
import com.drareza.translator.activity.NewDiaryActivity;
import com.drareza.translator.bean.DiaryBean;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.DiaryPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.pets.AppStore;
import date.CalendarDate;

@RunWith(RobolectricTestRunner.class)
public class AllDiaryListActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Returns "" for a hidden date, so each run of rows from the same day shows its date once.
     */
    private static String date(AllDiaryListActivity activity, int position) {
        TextView date = row(activity.rvMain, position).findViewById(R.id.date);
        return date.getVisibility() == View.VISIBLE ? date.getText().toString() : "";
    }

    @Test
    public void listsAllDiariesOpensAndDeletesThem() {
        // One saved pet, so writing a diary opens the diary screen rather than sending the user to
        // My pets.
        AppStore.store.saveAnimalList(new ArrayList<>(Collections.singletonList(new MyAnimalBean(2, "Rex", "", false, false, "2020-1-2", true, true))));
        String today = new CalendarDate().toString();
        // Three diaries, newest first: two today, for Rex and Tom, then one from an earlier day.
        AppStore.store.saveDiaryList(new ArrayList<>(Arrays.asList(new DiaryBean(3, today, "a", "Rex", "", "Sunday"),
                new DiaryBean(2, today, "b", "Tom", "", "Sunday"), new DiaryBean(1, "2024-06-01", "c", "Rex", "", "Saturday"))));
        DiaryPage page = DiaryTab.open();
        NewDiaryActivity diary = DiaryTab.newDiary(page);
        click(diary.findViewById(R.id.tv_all_diary));
        AllDiaryListActivity activity = (AllDiaryListActivity) AppStart.follow(diary);
        // The second row shares today's date with the first, so its date is hidden:
        // "today,,2024-06-01".
        assertEquals(today + ",,2024-06-01", date(activity, 0) + "," + date(activity, 1) + "," + date(activity, 2));

        row(activity.rvMain, 1).performClick();
        DiaryDetailActivity detail = (DiaryDetailActivity) AppStart.follow(activity);
        assertEquals("b Tom", detail.tvContent.getText() + " " + detail.tvName.getText());

        // The more button on the first row deletes that diary at once.
        click(row(activity.rvMain, 0).findViewById(R.id.more));
        assertEquals(2, AppStore.store.getDiaryList().size());
        // The remaining today entry is now the first row, so it shows the date again.
        assertEquals(today + ",2024-06-01", date(activity, 0) + "," + date(activity, 1));
        // The tab lists the selected day, today, whose two entries are now one.
        assertEquals(1, page.adapter.getItemCount());
    }
}
