/*
 * DatePickerDialog for SettingAccountDataActivity that, when showYear is true, finds the
 * platform's year NumberPicker by the resource name android:id/year and gives it a
 * RocYearFormatter(2); otherwise it behaves as the plain dialog.
 */
package ixravio;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

public final class YearPickerDialog extends DatePickerDialog {
    public final boolean showYear;

    public YearPickerDialog(SettingAccountDataActivity context, boolean showYear, int themeResId, DateSetListener2 listener,
            int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
        this.showYear = showYear;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the picker views exist for the lookup below.
        super.onCreate(savedInstanceState);
        if (this.showYear) {
            // Get the year picker instance
            int yearId = this.getContext().getResources()
                    .getIdentifier("android:id/year", null, null);
            // The platform layout may have no view with this name, in which case the lookup
            // returns null and the check below handles it.
            NumberPicker yearPicker = findViewById(yearId);

            // Exit if not found
            if (yearPicker == null) {
                return;
            }

            yearPicker.setFormatter(new RocYearFormatter(2));
        }
    }
}
