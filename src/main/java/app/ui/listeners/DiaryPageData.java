package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.drareza.translator.activity.NewDiaryActivity;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.page.DiaryPage;

import java.util.ArrayList;
import java.util.List;

import date.CalendarDate;
import picker.OnOptionsSelectListener;

/**
 * Pairs a diary page with its items, the pets grouped as the picker's second wheel shows them.
 * The confirmed pet gets a new diary for the page's selected date.
 */
public final class DiaryPageData implements OnOptionsSelectListener {
    public final DiaryPage page;
    public final ArrayList items;

    public DiaryPageData(DiaryPage page, ArrayList items) {
        this.page = page;
        this.items = items;
    }

    @Override
    public final void onOptionsSelect(int first, int second, int third, View view) {
        List pets = (List) items.get(first);
        // An empty group has no pet to write about.
        if (second >= pets.size()) {
            return;
        }
        // week runs from 1 (Sunday) to 7, as NewDiaryActivity reads it.
        page.startActivity(new Intent(page.getActivity(), NewDiaryActivity.class)
                .putExtra("bean", (MyAnimalBean) pets.get(second)).putExtra("date", page.selectedDate)
                .putExtra("week", new CalendarDate(page.selectedDate).getDayOfWeek()));
    }
}
