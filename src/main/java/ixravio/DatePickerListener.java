/*
 * Handles a date picked in a dialog by writing it into one EditText, with kind deciding whether
 * the date is only shown or also stored as the view's tag. Every kind renders the same
 * dash-separated display text. Kinds 1 and 3, and every kind outside 0 to 4, also set the compact
 * tag, so code reading the field can get a digit-only form without parsing the display text.
 */
package ixravio;

import android.app.DatePickerDialog;
import kotlin.jvm.internal.Intrinsics;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Locale;

/*
 * Date listener shared by several screens: writes the picked date as YYYY-MM-DD and,
 * for some screens, also stores it as a YYYYMMDD tag.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Chooses the branch in onDateSet; kinds 0, 2 and 4 set the text only.
     */
    public final int kind;
    public final EditText target;

    public DatePickerListener(EditText target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * The picker's month is zero-based, hence month + 1 in every branch: month 0 with day 7
     * renders as "-01-07".
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                // AppointmentInfoActivity: "YYYY-MM-DD"
                Intrinsics.checkNotNullParameter(target, "$appointDate");
                // %02d pads month and day to two digits, while the year uses %d with no padding,
                // so a three-digit year stays three digits. Digits follow the default locale's
                // zero digit.
                target.setText(String.format(
                        Locale.getDefault(),
                        "%d-%02d-%02d",
                        Arrays.copyOf(new Object[]{year, month + 1, dayOfMonth}, 3)
                ));
                break;

            case 1:
                // CustomsAffidavitActivity: displays "YYYY-MM-DD", tags "YYYYMMDD"
                Intrinsics.checkNotNullParameter(target, "$vaildDateEdit");

                // The display text and the tag are formatted from the same year, month and day, so
                // both always describe one date.
                Locale locale = Locale.getDefault();
                Integer yearObj = year;
                int paddedMonth = month + 1;
                int dayOfMonthObj = dayOfMonth;
                target.setText(String.format(
                        locale,
                        "%d-%02d-%02d",
                        Arrays.copyOf(new Object[]{yearObj, paddedMonth, dayOfMonthObj}, 3)
                ));

                // The tag drops the separators, so month index 8 and day 3 give a tag ending
                // "0903" beside display text ending "-09-03".
                target.setTag(String.format(
                        Locale.getDefault(),
                        "%d%02d%02d",
                        Arrays.copyOf(new Object[]{year, paddedMonth, dayOfMonth}, 3)
                ));
                break;

            case 2:
                // CustomsQueryActivity: "YYYY-MM-DD"
                Intrinsics.checkNotNullParameter(target, "$appointDate");
                target.setText(String.format(
                        Locale.getDefault(),
                        "%d-%02d-%02d",
                        Arrays.copyOf(new Object[]{year, month + 1, dayOfMonth}, 3)
                ));
                break;

            case 3:
                // DeclarationPersonInfoActivity: displays "YYYY-MM-DD", tags "YYYYMMDD"
                Intrinsics.checkNotNullParameter(target, "$vaildDateEdit");

                Locale locale2 = Locale.getDefault();
                Integer yearObj2 = year;
                int paddedMonth2 = month + 1;
                int dayOfMonthObj2 = dayOfMonth;
                target.setText(String.format(
                        locale2,
                        "%d-%02d-%02d",
                        Arrays.copyOf(new Object[]{yearObj2, paddedMonth2, dayOfMonthObj2}, 3)
                ));

                // Same pair of writes as kind 1. setText runs first, so text listeners fire before
                // the tag is updated.
                target.setTag(String.format(
                        Locale.getDefault(),
                        "%d%02d%02d",
                        Arrays.copyOf(new Object[]{year, paddedMonth2, dayOfMonth}, 3)
                ));
                break;

            case 4:
                // QueryMoreActivity: "YYYY-MM-DD"
                Intrinsics.checkNotNullParameter(target, "$appointDate");
                target.setText(String.format(
                        Locale.getDefault(),
                        "%d-%02d-%02d",
                        Arrays.copyOf(new Object[]{year, month + 1, dayOfMonth}, 3)
                ));
                break;

            // Also reached by any kind outside 0 to 4, so an unexpected kind still writes both
            // text and tag.
            default:
                // RegisterIdCardActivity: displays "YYYY-MM-DD", tags "YYYYMMDD"
                Intrinsics.checkNotNullParameter(target, "$vaildDateEdit");

                Locale locale3 = Locale.getDefault();
                Integer yearObj3 = year;
                int paddedMonth3 = month + 1;
                int dayOfMonthObj3 = dayOfMonth;
                target.setText(String.format(
                        locale3,
                        "%d-%02d-%02d",
                        Arrays.copyOf(new Object[]{yearObj3, paddedMonth3, dayOfMonthObj3}, 3)
                ));

                target.setTag(String.format(
                        Locale.getDefault(),
                        "%d%02d%02d",
                        Arrays.copyOf(new Object[]{year, paddedMonth3, dayOfMonth}, 3)
                ));
                break;
        }
    }
}
