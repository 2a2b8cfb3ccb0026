/*
 * DatePickerDialog that keeps a Context and a flag. After the standard creation, when the flag is
 * false, it finds the platform's year NumberPicker and gives it a RocYearFormatter(0).
 */
package ixravio;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.NumberPicker;

public final class YearHidingDatePickerDialog extends DatePickerDialog {
    public final Context context;
    public final boolean hideYear;

    public YearHidingDatePickerDialog(Context context, boolean hideYear, int themeResId, DatePickerDialog.OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
        this.context = context;
        this.hideYear = hideYear;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!this.hideYear) {
            Context context = this.context;
            // Looks the id up by its full android:id/year name. If no such view is found, the null
            // check leaves the dialog unchanged.
            NumberPicker numberPicker = (NumberPicker) findViewById(context.getResources().getIdentifier("android:id/year", (String) null, (String) null));
            if (numberPicker != null) {
                numberPicker.setFormatter(new RocYearFormatter(0));
            }
        }
    }
}
