/*
 * Date picker for the member registration screen that, when the activity's idType is ROC, gives
 * the year spinner a RocYearFormatter once the dialog's views exist.
 */
package ixravio;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;

public final class RocDatePickerDialog extends DatePickerDialog {
    public final RegisterMemberInfoActivity activity;

    public RocDatePickerDialog(RegisterMemberInfoActivity activity, int themeResId, DateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(activity, themeResId, listener, year, monthOfYear, dayOfMonth);

        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.activity.idType == RegionType.ROC) {
            // Looks up the platform's android:id/year by name; the result is null when the current
            // picker layout has no such view, and the check below handles that.
            NumberPicker npYear = (NumberPicker) this.findViewById(this.getContext().getResources().getIdentifier("android:id/year", null, null));

            if (npYear != null) {
                npYear.setFormatter(new RocYearFormatter(1));
            }
        }

    }
}
