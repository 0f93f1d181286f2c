package app.calendar;

import android.graphics.drawable.Drawable;

import date.CalendarDate;

/**
 * Stand-in for ncalendar's CalendarBackground (com.necer.ncalendar): a background for a calendar
 * page. The app implements it; the month grid here paints BaseCalendar.attrs.background and asks no source.
 */
public interface CalendarBackgroundSource {
    Drawable getBackground(CalendarDate date, int position, int count);
}
