package calendar;

/**
 * Stand-in for ncalendar's DateChangeBehavior (com.necer.ncalendar): what made the calendar's
 * selected day change.
 */
public enum CalendarMode {
    /** The calendar's first selection, today, once it is shown. */
    INITIALIZE,
    /** A call of BaseCalendar.f. */
    API,
    /** A tap on a day. */
    CLICK,
    /** A move to another month page. */
    PAGE
}
