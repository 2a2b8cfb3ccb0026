/*
 * Writes a date picked in a DatePickerDialog into the held edit field, showing an ROC year when
 * the activity's idType is ROC and a Gregorian year otherwise. The field's tag always gets a
 * separator-free Gregorian form of the same date.
 */
package ixravio;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;

import java.util.Arrays;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final RegisterMemberInfoActivity activity;
    public final EditText dateEdit;

    public DateSetListener(RegisterMemberInfoActivity registerMemberInfoActivity, EditText editText) {
        this.activity = registerMemberInfoActivity;
        this.dateEdit = editText;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        RegisterMemberInfoActivity activity = this.activity;
        VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
        EditText vaildDateEdit = this.dateEdit;
        VerifyUtilsKt.checkParameterNotNull(vaildDateEdit, "$vaildDateEdit");
        // The picker's month is zero-based, so each format adds one to it. In the ROC branch a
        // year of 1999 gives 88, which %03d pads to 088.
        if (activity.idType == RegionType.ROC) {
            // ROC calendar years count from 1912
            Object[] rocDate = {Integer.valueOf(year - 1911), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)};
            vaildDateEdit.setText(String.format(Locale.getDefault(), "%03d-%02d-%02d", Arrays.copyOf(rocDate, rocDate.length)));
        } else {
            Object[] date = {Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)};
            vaildDateEdit.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", Arrays.copyOf(date, date.length)));
        }
        // The tag ignores idType and never uses the ROC year. Month and day are zero-padded after
        // the full year, so a month index of 0 becomes 01.
        Object[] tagDate = {Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)};
        vaildDateEdit.setTag(String.format(Locale.getDefault(), "%d%02d%02d", Arrays.copyOf(tagDate, tagDate.length)));
    }
}
