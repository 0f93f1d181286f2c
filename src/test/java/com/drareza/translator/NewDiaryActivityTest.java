package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drareza.translator.activity.AllDiaryListActivity;
import com.drareza.translator.activity.NewDiaryActivity;
import com.drareza.translator.bean.DiaryBean;
import com.drareza.translator.bean.MyAnimalBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.pets.AppStore;

@RunWith(RobolectricTestRunner.class)
public class NewDiaryActivityTest {

    @Test
    public void savesTheDiaryOfThePetAndDay() {
        MyAnimalBean rex = new MyAnimalBean(2, "Rex", "/rex.png", false, false, "2020-1-2", true, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDiaryActivity.class)
                .putExtra("bean", rex).putExtra("date", "2024-06-02").putExtra("week", 1);
        NewDiaryActivity activity = Robolectric.buildActivity(NewDiaryActivity.class, intent).setup().get();
        assertEquals("Rex", activity.tvName.getText().toString());
        assertEquals("Sunday", activity.tvWeek.getText().toString());

        activity.findViewById(R.id.tv_all_diary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AllDiaryListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Write something first", ShadowToast.getTextOfLatestToast());
        assertTrue(AppStore.store.getDiaryList().isEmpty());
        assertFalse(activity.isFinishing());

        activity.etContent.setText("Played fetch");
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DiaryBean diary = AppStore.store.getDiaryList().get(0);
        assertEquals("2024-06-02 Played fetch Rex /rex.png Sunday",
                diary.date + " " + diary.content + " " + diary.name + " " + diary.head + " " + diary.week);
        assertEquals("update", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
    }
}
