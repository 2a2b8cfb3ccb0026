/*
 * Supplies one header cell per day of the week for a calendar grid, starting at the calendar's
 * first day of the week and wrapping round to the start. getItem and getView turn a position into
 * a day-of-week value in the same way. getView then writes that day into one shared Calendar to
 * read its names, so each render changes adapter state.
 */
package ixravio;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    /**
     * Calendar.NARROW_FORMAT (4) on API 26 and later, otherwise Calendar.SHORT (1).
     */
    public static final int DAY_NAME_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    public final Calendar calendar;
    public final int dayCount;
    public final int firstDayOffset;

    public DayOfWeekAdapter() {
        Calendar createUtcCalendar = CalendarProvider.createUtcCalendar(null);
        this.calendar = createUtcCalendar;
        // Field 7 is Calendar.DAY_OF_WEEK, and its maximum becomes the number of columns.
        this.dayCount = createUtcCalendar.getMaximum(7);
        this.firstDayOffset = createUtcCalendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.dayCount;
    }

    @Override
    public final Object getItem(int i) {
        if (i >= this.dayCount) {
            return null;
        }
        // Example: with Monday first (2), position 6 gives 8, which wraps to 1, Sunday.
        int i2 = i + this.firstDayOffset;
        int i3 = this.dayCount;
        if (i2 > i3) {
            i2 -= i3;
        }
        return Integer.valueOf(i2);
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = i + this.firstDayOffset;
        int i3 = this.dayCount;
        if (i2 > i3) {
            i2 -= i3;
        }
        Calendar calendar2 = this.calendar;
        calendar2.set(7, i2);
        textView.setText(calendar2.getDisplayName(7, DAY_NAME_STYLE, textView.getResources().getConfiguration().locale));
        // The accessibility text uses the long day name in the default locale, unlike the visible
        // label, which uses the view's configured locale.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), new Object[]{calendar2.getDisplayName(7, 2, Locale.getDefault())}));
        return textView;
    }
}
