/*
 * Pages count months from January 1901, with page = (year − 1901) × 12 + month − 1, so March 2024
 * is 123 × 12 + 2 = 1478, and the page listener turns 1478 back into 2024 and 3. On a page change
 * the selected day keeps its day of the month, cut to that month's length, so January 31 2023
 * becomes February 28. changeMode labels only the next page change and then goes back to PAGE. The
 * INITIALIZE report is posted, so a listener set right after construction still gets it.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.events.ItemEventListener;
import calendar.CalendarMode;
import date.CalendarDate;
import holder.BaseHolder;

/**
 * Stand-in for ncalendar's BaseCalendar (com.necer.ncalendar): a pager of month pages from
 * January 1901 to December 2099, each a grid of six weeks, Sunday first, whose cells the
 * calendar adapter (BaseHolder) makes and paints. One day is selected: today at first, then a
 * tapped day, a day given to jumpDate, or on a move to another month the same day of that month. Each
 * selection is reported to the listener, even when the day stays the same.
 */
public abstract class BaseCalendar extends ViewPager {
    private static final int FIRST_YEAR = 1901;
    private static final int PAGES = (2099 - FIRST_YEAR + 1) * 12;

    /** The calendar's look. */
    public final Attrs attrs = new Attrs();
    /** Why the next page change happens; a swipe unless a caller says otherwise. */
    public CalendarMode changeMode = CalendarMode.PAGE;

    private CalendarDate selected = new CalendarDate();
    private ItemEventListener listener;
    private BaseHolder holder = new BaseHolder();
    private final SparseArray<MonthPage> pages = new SparseArray<>();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthPage page = new MonthPage(position);
                container.addView(page);
                pages.put(position, page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                pages.remove(position);
            }
        });
        setCurrentItem(pageOf(selected), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int year = FIRST_YEAR + position / 12;
                int month = position % 12 + 1;
                if (selected.getYear() != year || selected.getMonthOfYear() != month) {
                    selected = CalendarDate.of(year, month, selected.getDayOfMonth());
                }
                CalendarMode mode = changeMode;
                changeMode = CalendarMode.PAGE;
                changed(mode);
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                changed(CalendarMode.INITIALIZE);
            }
        });
    }

    public void setOnCalendarChangedListener(ItemEventListener listener) {
        this.listener = listener;
    }

    /** Sets what makes and paints the day cells. */
    public void setCalendarAdapter(BaseHolder holder) {
        this.holder = holder;
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).makeCells();
        }
    }

    /** Goes to date's month, selects date and reports it with mode. */
    public void jumpDate(CalendarDate date, CalendarMode mode) {
        selected = date;
        int page = pageOf(date);
        if (page != getCurrentItem()) {
            changeMode = mode;
            setCurrentItem(page, Math.abs(page - getCurrentItem()) == 1);
        } else {
            changed(mode);
        }
    }

    private static int pageOf(CalendarDate date) {
        return (date.getYear() - FIRST_YEAR) * 12 + date.getMonthOfYear() - 1;
    }

    private void changed(CalendarMode mode) {
        paint();
        if (listener != null) {
            listener.onCalendarChange(this, selected.getYear(), selected.getMonthOfYear(), selected, mode);
        }
    }

    private void paint() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).paint();
        }
    }

    /** Without a set height the calendar is 300dp high. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (300 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The calendar's look. */
    public static final class Attrs {
        /** Background of every month page. */
        public Drawable background;
    }

    /** One month: 42 day cells in 6 rows of 7. */
    private final class MonthPage extends ViewGroup {
        private final int year;
        private final int month;
        private final CalendarDate firstCell;

        MonthPage(int position) {
            super(BaseCalendar.this.getContext());
            year = FIRST_YEAR + position / 12;
            month = position % 12 + 1;
            CalendarDate first = CalendarDate.of(year, month, 1);
            firstCell = first.plusDays(1 - first.getDayOfWeek());
            setBackground(attrs.background);
            makeCells();
        }

        void makeCells() {
            removeAllViews();
            for (int i = 0; i < 42; i++) {
                View cell = holder.getCalendarItemView(getContext());
                final CalendarDate date = firstCell.plusDays(i);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpDate(date, CalendarMode.CLICK);
                    }
                });
                addView(cell);
            }
            paint();
        }

        void paint() {
            CalendarDate today = new CalendarDate();
            for (int i = 0; i < getChildCount(); i++) {
                CalendarDate date = firstCell.plusDays(i);
                boolean inMonth = date.getYear() == year && date.getMonthOfYear() == month;
                holder.onBindView(getChildAt(i), date, date.equals(today), inMonth, date.equals(selected));
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height / 6, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int cellWidth = (r - l) / 7;
            int cellHeight = (b - t) / 6;
            for (int i = 0; i < getChildCount(); i++) {
                int left = (i % 7) * cellWidth;
                int top = (i / 7) * cellHeight;
                getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
            }
        }
    }
}
