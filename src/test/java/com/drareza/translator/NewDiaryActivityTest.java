/*
 * Tests writing a diary from the diary tab when pets already exist. Two pets are stored before the
 * tab opens, and the picker is confirmed on its first entry. The new-diary screen must show that
 * pet with today's date and English weekday. It must refuse an empty save and link to the full
 * diary list. After content is typed, save stores the entry, finishes and puts the entry at the
 * top of the diary page.
 */
package com.drareza.translator;

import static com.drareza.translator.DiaryTab.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drareza.translator.activity.AllDiaryListActivity;
import com.drareza.translator.activity.NewDiaryActivity;
import com.drareza.translator.bean.DiaryBean;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.DiaryPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.pets.AppStore;

@RunWith(RobolectricTestRunner.class)
public class NewDiaryActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void savesTheDiaryOfThePickedPetAndDay() {
        // Rex is stored first, so the picker entry that newDiary confirms is Rex. Its head path
        // "/rex.png" must be copied into the saved diary.
        AppStore.store.saveAnimalList(new ArrayList<>(Arrays.asList(new MyAnimalBean(2, "Rex", "/rex.png", false, false, "2020-1-2", true, true),
                new MyAnimalBean(1, "Tom", "", true, true, "2021-3-4", true, false))));
        DiaryPage page = DiaryTab.open();
        NewDiaryActivity activity = DiaryTab.newDiary(page);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The weekday is formatted in English to match the text the screen shows.
        String weekday = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
        assertEquals("Rex " + today + " " + weekday, activity.tvName.getText() + " " + activity.tvMonth.getText() + " " + activity.tvWeek.getText());

        // All diaries only starts the list screen, read as the next started intent. The new-diary
        // screen stays open for the checks after it.
        click(activity.findViewById(R.id.tv_all_diary));
        assertEquals(AllDiaryListActivity.class.getName(), AppStart.next(activity).getComponent().getClassName());
        // With empty content, save shows a toast, stores nothing and leaves the screen open.
        click(activity.findViewById(R.id.tv_save));
        assertEquals("Write something first", ShadowToast.getTextOfLatestToast());
        assertTrue(AppStore.store.getDiaryList().isEmpty());
        assertFalse(activity.isFinishing());

        activity.etContent.setText("Played fetch");
        click(activity.findViewById(R.id.tv_save));
        // The saved diary copies today's date, the content, the pet's name and head, and the
        // weekday. The diary page's adapter then shows it first.
        DiaryBean diary = AppStore.store.getDiaryList().get(0);
        assertEquals(today + " Played fetch Rex /rex.png " + weekday,
                diary.date + " " + diary.content + " " + diary.name + " " + diary.head + " " + diary.week);
        assertTrue(activity.isFinishing());
        assertEquals("Played fetch", page.adapter.getItem(0).content);
    }
}
