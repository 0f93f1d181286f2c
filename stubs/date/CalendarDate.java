package date;

import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for the date type of the ncalendar library (com.necer.ncalendar, which uses joda-time's
 * LocalDate): one day of the Gregorian calendar, written yyyy-MM-dd.
 */
public final class CalendarDate {
    private final int year;
    private final int month;
    private final int day;

    /** Today. */
    public CalendarDate() {
        this(Calendar.getInstance());
    }

    /** Parses yyyy-MM-dd; throws IllegalArgumentException for any other text or a day that does not exist. */
    public CalendarDate(String text) {
        String[] parts = text.split("-", -1);
        if (parts.length != 3) {
            throw new IllegalArgumentException("Invalid format: \"" + text + "\"");
        }
        try {
            year = Integer.parseInt(parts[0]);
            month = Integer.parseInt(parts[1]);
            day = Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid format: \"" + text + "\"", e);
        }
        if (month < 1 || month > 12 || day < 1 || day > daysInMonth(year, month)) {
            throw new IllegalArgumentException("No such day: \"" + text + "\"");
        }
    }

    CalendarDate(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** The day of year and month (1 to 12) nearest to day. */
    public static CalendarDate of(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, Math.min(day, daysInMonth(year, month)));
        return new CalendarDate(calendar);
    }

    /** This date moved by the given number of days. */
    public CalendarDate plusDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new CalendarDate(calendar);
    }

    /** 1 for Sunday to 7 for Saturday. */
    public int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonthOfYear() {
        return month;
    }

    public int getDayOfMonth() {
        return day;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDate && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
