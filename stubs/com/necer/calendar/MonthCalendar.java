package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ncalendar's MonthCalendar (com.necer.ncalendar): the month pager of BaseCalendar,
 * the only kind of page here.
 */
public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
