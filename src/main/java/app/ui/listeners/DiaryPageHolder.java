package app.ui.listeners;

import android.view.View;

import com.drareza.translator.R;
import com.drareza.translator.page.DiaryPage;

import date.CalendarDate;
import holder.BaseHolder;

/**
 * Paints the diary page's calendar days, marking the days that have a diary.
 */
public final class DiaryPageHolder extends BaseHolder {
    public final DiaryPage page;

    public DiaryPageHolder(DiaryPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onBindView(View view, CalendarDate date, boolean isToday, boolean isCurrentMonth, boolean isSelected) {
        super.onBindView(view, date, isToday, isCurrentMonth, isSelected);
        // The selected day keeps its own mark.
        if (!isSelected && page.diaryDates.contains(date.toString())) {
            view.setBackgroundResource(R.drawable.bg_diary_day);
        }
    }
}
