package com.drareza.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.activity.MyPetActivity;
import com.drareza.translator.activity.NewDiaryActivity;
import com.drareza.translator.activity.NewMainActivity;
import com.drareza.translator.page.DiaryPage;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The diary tab from the launcher, and the screens its write-diary button leads to. */
public final class DiaryTab {

    public static DiaryPage open() {
        NewMainActivity main = (NewMainActivity) AppStart.launch(true);
        main.binding.navView.setSelectedItemId(main.binding.navView.getMenu().getItem(2).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        return (DiaryPage) ((NewMainActivity.MainPagerAdapter) main.binding.viewPager.getAdapter()).getItem(2);
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View view, String text) {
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

    public static View row(EasyRecyclerView list, int position) {
        ViewGroup refresh = (ViewGroup) list.getChildAt(0);
        RecyclerView rows = (RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Write diary with no pet saved opens My pets. */
    public static MyPetActivity myPets() {
        DiaryPage page = open();
        click(page.getView().findViewById(R.id.tv_write_diary));
        return (MyPetActivity) AppStart.follow(page.requireActivity());
    }

    /** My pets, add pet. */
    public static AddPetActivity addPet(MyPetActivity myPets) {
        click(myPets.findViewById(R.id.addPetBt));
        return (AddPetActivity) AppStart.start(AppStart.next(myPets));
    }

    /** Saves a pet through add pet and hands its result back to My pets ("Cat" is the radio dog). */
    public static void savePet(MyPetActivity myPets, String name, boolean cat) {
        AddPetActivity add = addPet(myPets);
        add.binding.nameInput.setText(name);
        click(add.findViewById(R.id.title_selector));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        if (cat) {
            click(add.findViewById(R.id.dog));
        }
        click(add.binding.saveText);
        shadowOf(myPets).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // a pet's id is the time it was saved
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Write diary with pets saved, the picker confirmed on its first pet: a diary for the selected day. */
    public static NewDiaryActivity newDiary(DiaryPage page) {
        click(page.getView().findViewById(R.id.tv_write_diary));
        click(find(page.requireActivity().getWindow().getDecorView(), page.getString(R.string.pickerview_submit)));
        return (NewDiaryActivity) AppStart.follow(page.requireActivity());
    }
}
