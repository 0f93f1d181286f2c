package app.events;

import com.necer.calendar.BaseCalendar;

import calendar.CalendarMode;
import date.CalendarDate;

/**
 * Stand-in for ncalendar's OnCalendarChangedListener (com.necer.ncalendar): told each time the
 * calendar's selected day changes, with the shown year and month (1 to 12), the day, and why.
 */
public interface ItemEventListener {
    void onCalendarChange(BaseCalendar calendar, int year, int month, CalendarDate date, CalendarMode mode);
}
