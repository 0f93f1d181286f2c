/*
 * Connects DiaryPage to its inflated views for ButterKnife. The constructor looks up four typed
 * views into the page's fields and attaches a debouncing listener to each of four buttons; every
 * listener calls DiaryPage.onClick. unbind undoes both steps and may run only once per instance.
 */
package com.drareza.translator.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;

public class DiaryPage_ViewBinding implements Unbinder {

    public DiaryPage target;

    /**
     * The four button views are kept so that unbind can remove the listeners attached to them.
     */
    public View prevView;

    public View nextView;

    public View todayView;

    public View addView;

    @UiThread
    public DiaryPage_ViewBinding(DiaryPage diaryPage, View view) {
        this.target = diaryPage;
        // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        diaryPage.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
        diaryPage.wbBar = Utils.findRequiredViewAsType(view, R.id.wb_bar, "field 'wbBar'", WeekBar.class);
        diaryPage.mtCal = Utils.findRequiredViewAsType(view, R.id.mt_cal, "field 'mtCal'", MonthCalendar.class);
        diaryPage.rvMain = Utils.findRequiredViewAsType(view, R.id.rv_main, "field 'rvMain'", EasyRecyclerView.class);
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_last_month, "method 'onClick'");
        this.prevView = viewFindRequiredView;
        viewFindRequiredView.setOnClickListener(new PrevClickListener(diaryPage));
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.tv_next_month, "method 'onClick'");
        this.nextView = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new NextClickListener(diaryPage));
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.tv_today, "method 'onClick'");
        this.todayView = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(new TodayClickListener(diaryPage));
        View viewFindRequiredView4 = Utils.findRequiredView(view, R.id.tv_write_diary, "method 'onClick'");
        this.addView = viewFindRequiredView4;
        viewFindRequiredView4.setOnClickListener(new AddClickListener(diaryPage));
    }

    @Override
    @CallSuper
    public final void unbind() {
        DiaryPage diaryPage = this.target;
        // target doubles as the bound flag; it is cleared first, so a second unbind fails with
        // IllegalStateException.
        if (diaryPage == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        diaryPage.tvDate = null;
        diaryPage.wbBar = null;
        diaryPage.mtCal = null;
        diaryPage.rvMain = null;
        // Listeners are detached as well as fields cleared, so the buttons stop holding references
        // back to the page.
        this.prevView.setOnClickListener(null);
        this.prevView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.todayView.setOnClickListener(null);
        this.todayView = null;
        this.addView.setOnClickListener(null);
        this.addView = null;
    }
}
