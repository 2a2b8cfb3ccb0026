/*
 * Fills a date field from a date picker with either a Gregorian date or a Republic of China year,
 * and tags the field with a compact Gregorian yyyyMMdd string in both cases.
 */
package ixravio;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.util.Arrays;
import java.util.Locale;

public final class DateSetListener2 implements DatePickerDialog.OnDateSetListener {
    public final boolean rocCalendar;
    public final EditText vaildDateEdit;
    public final SettingAccountDataActivity activity;

    public DateSetListener2(boolean rocCalendar, EditText vaildDateEdit, SettingAccountDataActivity activity) {
        this.rocCalendar = rocCalendar;
        this.vaildDateEdit = vaildDateEdit;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int y, int m, int d) {
        EditText editText = this.vaildDateEdit;
        SettingAccountDataActivity dataActivity = this.activity;
        // DatePicker months are 0-based, hence m + 1 throughout. For year 2024, month index 4 and
        // day 7, the ROC branch shows 113-05-07 and stores 20240507 as tempBirth. The %03d format
        // pads small ROC years, so 1990 shows as 079.
        if(this.rocCalendar) {
            // Shown as a Republic of China year (Gregorian year - 1911)
            editText.setText(String.format(Locale.getDefault(), "%03d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(y - 1911), Integer.valueOf(m + 1), Integer.valueOf(d)}, 3)));
            dataActivity.putSecureValue("tempBirth", String.format(Locale.getDefault(), "%d%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(y), Integer.valueOf(m + 1), Integer.valueOf(d)}, 3)));
        } else {
            editText.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(y), Integer.valueOf(m + 1), Integer.valueOf(d)}, 3)));
        }

        // This is set after both branches, so the tag is Gregorian whatever the display shows,
        // e.g. 20240507.
        editText.setTag(String.format(Locale.getDefault(), "%d%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(y), Integer.valueOf(m + 1), Integer.valueOf(d)}, 3)));
    }
}
