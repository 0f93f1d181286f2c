/*
 * Tests My pets, reached from the diary tab's write button while no pet is saved. Pets saved
 * through add pet land on the dog or cat page by kind. A dog's row then offers writing a diary,
 * editing and deleting. The second test recreates the activity before saving, to check that the
 * result still reaches the page the restored activity shows.
 */
package com.drareza.translator;

import static com.drareza.translator.DiaryTab.click;
import static com.drareza.translator.DiaryTab.row;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.drareza.translator.activity.MyPetActivity;
import com.drareza.translator.activity.NewDiaryActivity;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.MyPetPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.pets.AppStore;

@RunWith(RobolectricTestRunner.class)
public class MyPetActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void listsDogsAndCatsAddsEditsDeletesAndWritesDiaries() {
        MyPetActivity activity = DiaryTab.myPets();
        MyPetActivity.PetPagerAdapter pages = (MyPetActivity.PetPagerAdapter) activity.vpMain.getAdapter();
        MyPetPage dogs = (MyPetPage) pages.getItem(0);
        // savePet's last flag picks cat, so Rex lands on page 0 (dogs) and Tom on page 1 (cats).
        DiaryTab.savePet(activity, "Rex", false);
        DiaryTab.savePet(activity, "Tom", true);
        assertEquals(1, dogs.adapter.getItemCount());
        assertEquals("Rex", dogs.adapter.getItem(0).name);
        assertEquals("Tom", ((MyPetPage) pages.getItem(1)).adapter.getItem(0).name);

        // The row's more button starts the new-diary screen with the pet as "bean" and today's
        // Calendar DAY_OF_WEEK, 1 for Sunday through 7, as "week".
        row(dogs.rvMain, 0).findViewById(R.id.more_text).performClick();
        Intent diary = AppStart.next(activity);
        assertEquals(NewDiaryActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals("Rex", ((MyAnimalBean) diary.getParcelableExtra("bean")).name);
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_WEEK), diary.getIntExtra("week", 0));

        // Tapping the row opens a choice dialog, and its positive button starts editing with the
        // pet under "editAnima".
        row(dogs.rvMain, 0).performClick();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Rex", ((MyAnimalBean) AppStart.next(activity).getParcelableExtra("editAnima")).name);

        // The negative button deletes Rex, leaving only Tom in the store and the dog page empty.
        row(dogs.rvMain, 0).performClick();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(1, AppStore.store.getAnimalList().size());
        assertEquals(0, dogs.adapter.getItemCount());
    }

    @Test
    public void aPetAddedAfterARotationShowsOnItsPage() {
        MyPetActivity activity = (MyPetActivity) AppStart.recreate(DiaryTab.myPets());
        DiaryTab.savePet(activity, "Rex", false);
        // After recreation the page is found by the tag a FragmentPagerAdapter gives its
        // fragments, android:switcher:<pager id>:<position>, so the test reads the fragment the
        // restored activity holds.
        MyPetPage dogs = (MyPetPage) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpMain + ":0");
        assertEquals("Rex", dogs.adapter.getItem(0).name);
    }
}
