/*
 * Helpers for date pickers that work in UTC. createUtcCalendar builds every calendar in UTC, and
 * stripTime cuts any instant down to the start of its UTC day. The format helpers build UTC date
 * formats and a text-input hint pattern for the default locale. The Calendar field numbers used
 * here are the standard constants: 1 is year, 2 is month, 5 is day of month, and 11 to 14 run from
 * hour of day to millisecond.
 */
package ixravio;

import android.content.res.Resources;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DateFormatUtils {
    public static final AtomicReference currentSelection = new AtomicReference(null);

    /**
     * Returns the start of the UTC day that contains millis, so 90000000 (one day plus one hour)
     * gives 86400000.
     */
    public static long utcToLocalMillis(long millis) {
        Calendar utc = createUtcCalendar(null);
        utc.setTimeInMillis(millis);
        return stripTime(utc).getTimeInMillis();
    }

    // Scans from index in steps of step until a delimiter is found, skipping quoted literals.
    public static int findNextPatternChar(String pattern, String delimiters, int step, int index) {
        // Stops at the first delimiter outside quotes, or when index leaves the string; a result
        // of -1 or pattern.length() means no delimiter was found. With pattern d'x.'.M, delimiter
        // dot, step 1 and index 0, the quoted dot at 3 is skipped and 5 is returned.
        while (index >= 0 && index < pattern.length() && delimiters.indexOf(pattern.charAt(index)) == -1) {
            if (pattern.charAt(index) == '\'') {
                do {
                    index += step;
                    if (index < 0) {
                        break;
                    }
                } while (index < pattern.length() && pattern.charAt(index) != '\'');
            }
            index += step;
        }
        return index;
    }

    public static Calendar stripTime(Calendar calendar) {
        Calendar source = createUtcCalendar(calendar);
        Calendar result = createUtcCalendar(null);
        // Only year, month and day are copied into a cleared calendar, so every time field stays
        // zero.
        result.set(source.get(1), source.get(2), source.get(5));
        return result;
    }

    public static java.text.DateFormat getUtcDateFormat(int style, Locale locale) {
        java.text.DateFormat dateInstance = java.text.DateFormat.getDateInstance(style, locale);
        dateInstance.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        return dateInstance;
    }

    public static SimpleDateFormat getDefaultDateFormat() {
        SimpleDateFormat shortFormat = (SimpleDateFormat) java.text.DateFormat.getDateInstance(3, Locale.getDefault());
        // Whitespace is removed from the locale's SHORT pattern, so a pattern such as d. M. yy
        // becomes d.M.yy.
        SimpleDateFormat format = new SimpleDateFormat(shortFormat.toPattern().replaceAll("\\s+", ""), Locale.getDefault());
        format.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        // Non-lenient parsing rejects out-of-range input such as month 13 instead of rolling it
        // into the next year.
        format.setLenient(false);
        return format;
    }

    public static String getLocalizedPattern(Resources resources, SimpleDateFormat simpleDateFormat) {
        String pattern = simpleDateFormat.toPattern();
        String yearAbbr = resources.getString(StringResIds.mtrl_picker_text_input_year_abbr);
        String monthAbbr = resources.getString(StringResIds.mtrl_picker_text_input_month_abbr);
        String dayAbbr = resources.getString(StringResIds.mtrl_picker_text_input_day_abbr);
        // Counts the y letters; a lone y is widened to yyyy so the hint shows a four-digit year.
        if (pattern.replaceAll("[^y]", "").length() == 1) {
            pattern = pattern.replace("y", "yyyy");
        }
        return pattern.replace("d", dayAbbr).replace("M", monthAbbr).replace("y", yearAbbr);
    }

    public static Calendar getMidnightCalendar() {
        currentSelection.get();
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        instance.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        return instance;
    }

    public static Calendar createUtcCalendar(Calendar calendar) {
        Calendar instance = Calendar.getInstance(DesugarTimeZone.getTimeZone("UTC"));
        if (calendar == null) {
            // With no source calendar the result is cleared, which leaves the epoch with all
            // fields unset.
            instance.clear();
        } else {
            instance.setTimeInMillis(calendar.getTimeInMillis());
        }
        return instance;
    }
}
