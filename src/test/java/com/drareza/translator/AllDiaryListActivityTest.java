package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.activity.AllDiaryListActivity;
import com.drareza.translator.activity.DiaryDetailActivity;
import com.drareza.translator.bean.DiaryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.pets.AppStore;

@RunWith(RobolectricTestRunner.class)
public class AllDiaryListActivityTest {

    private static View row(AllDiaryListActivity activity, int position) {
        ViewGroup refresh = (ViewGroup) activity.rvMain.getChildAt(0);
        RecyclerView list = (RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String date(View row) {
        TextView date = row.findViewById(R.id.date);
        return date.getVisibility() == View.VISIBLE ? date.getText().toString() : "";
    }

    @Test
    public void listsAllDiariesOpensAndDeletesThem() {
        AppStore.store.saveDiaryList(new ArrayList<>(Arrays.asList(new DiaryBean(3, "2024-06-02", "a", "Rex", "", "Sunday"),
                new DiaryBean(2, "2024-06-02", "b", "Tom", "", "Sunday"), new DiaryBean(1, "2024-06-01", "c", "Rex", "", "Saturday"))));
        AllDiaryListActivity activity = Robolectric.buildActivity(AllDiaryListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-06-02,,2024-06-01", date(row(activity, 0)) + "," + date(row(activity, 1)) + "," + date(row(activity, 2)));

        row(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        DiaryDetailActivity detail = Robolectric.buildActivity(DiaryDetailActivity.class, intent).setup().get();
        assertEquals("b", detail.tvContent.getText().toString());
        assertEquals("Tom", detail.tvName.getText().toString());

        row(activity, 0).findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppStore.store.getDiaryList().size());
        assertEquals("2024-06-02,2024-06-01", date(row(activity, 0)) + "," + date(row(activity, 1)));
        assertEquals("update", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}
