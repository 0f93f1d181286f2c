package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.activity.MyPetActivity;
import com.drareza.translator.activity.NewDiaryActivity;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.MyPetPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.pets.AppStore;

@RunWith(RobolectricTestRunner.class)
public class MyPetActivityTest {
    private static final MyAnimalBean REX = new MyAnimalBean(2, "Rex", "", false, false, "2020-1-2", true, true);

    private static View row(MyPetPage page, int position) {
        ViewGroup refresh = (ViewGroup) page.rvMain.getChildAt(0);
        RecyclerView list = (RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsDogsAndCatsAddsEditsDeletesAndWritesDiaries() {
        AppStore.store.saveAnimalList(new ArrayList<>(Arrays.asList(REX, new MyAnimalBean(1, "Tom", "", true, true, "2021-3-4", true, false))));
        MyPetActivity activity = Robolectric.buildActivity(MyPetActivity.class).setup().get();
        idle();
        MyPetActivity.PetPagerAdapter pages = (MyPetActivity.PetPagerAdapter) activity.vpMain.getAdapter();
        MyPetPage dogs = (MyPetPage) pages.getItem(0);
        assertEquals("Rex", dogs.adapter.getItem(0).name);
        assertEquals("Tom", ((MyPetPage) pages.getItem(1)).adapter.getItem(0).name);

        activity.findViewById(R.id.addPetBt).performClick();
        idle();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddPetActivity.class.getName(), add.getComponent().getClassName());
        ArrayList<MyAnimalBean> pets = AppStore.store.getAnimalList();
        pets.add(new MyAnimalBean(3, "Max", "", false, false, "2022-5-6", true, true));
        AppStore.store.saveAnimalList(pets);
        shadowOf(activity).receiveResult(add, 108, null);
        idle();
        assertEquals(2, dogs.adapter.getItemCount());

        row(dogs, 1).findViewById(R.id.more_text).performClick();
        Intent diary = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewDiaryActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals("Rex", ((MyAnimalBean) diary.getParcelableExtra("bean")).name);
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_WEEK), diary.getIntExtra("week", 0));

        row(dogs, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("Rex", ((MyAnimalBean) edit.getParcelableExtra("editAnima")).name);

        row(dogs, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, AppStore.store.getAnimalList().size());
        assertEquals(1, dogs.adapter.getItemCount());
        assertEquals("Max", dogs.adapter.getItem(0).name);
    }
}
