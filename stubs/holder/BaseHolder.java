package holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import date.CalendarDate;

/**
 * Stand-in for ncalendar's CalendarAdapter (com.necer.ncalendar): makes and paints the day cells
 * of the month grid. By default a cell is the day's number: grey outside the shown month, bold
 * for today, white on a round mark when selected. An app subclass overrides either method.
 */
public class BaseHolder {
    private static final int MARK_COLOR = 0xFFF5A623;

    public View getCalendarItemView(Context context) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        return cell;
    }

    public void onBindView(View view, CalendarDate date, boolean isToday, boolean isCurrentMonth, boolean isSelected) {
        TextView cell = (TextView) view;
        cell.setText(String.valueOf(date.getDayOfMonth()));
        cell.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
        if (isSelected) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(MARK_COLOR);
            cell.setBackground(mark);
            cell.setTextColor(Color.WHITE);
        } else {
            cell.setBackground(null);
            cell.setTextColor(isToday ? MARK_COLOR : isCurrentMonth ? 0xFF333333 : 0xFFBBBBBB);
        }
    }
}
