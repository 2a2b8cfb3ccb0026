/*
 * Click handler for a date picker dialog whose reaction is fixed by the variant given at
 * construction. Variant 0 and variant 1 dismiss the dialog. Any other variant updates the dialog
 * in place and leaves it open.
 */
package ixravio;

import android.view.View;

import java.util.Iterator;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int variant;
    public final com.google.android.material.datepicker.n picker;

    public DatePickerClickListener(com.google.android.material.datepicker.n datePicker, int i) {
        this.variant = i;
        this.picker = datePicker;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                com.google.android.material.datepicker.n positivePicker = this.picker;
                Iterator iterator = positivePicker.a.iterator();
                // When the collection is empty, this variant just dismisses the dialog.
                if (iterator.hasNext()) {
                    FormHelpers.rejectNonNull(iterator.next());
                    positivePicker.b().I();
                    throw null;
                }
                positivePicker.dismiss();
                return;
            case 1:
                com.google.android.material.datepicker.n negativePicker = this.picker;
                Iterator negativeIterator = negativePicker.b_2.iterator();
                // Each registered listener gets the clicked view, and all of them run before the
                // dialog is dismissed.
                while (negativeIterator.hasNext()) {
                    ((View.OnClickListener) negativeIterator.next()).onClick(view);
                }
                negativePicker.dismiss();
                return;
            default:
                com.google.android.material.datepicker.n togglePicker = this.picker;
                // Unlike the other two variants, this branch never dismisses the picker.
                togglePicker.u.setEnabled(togglePicker.b().D());
                togglePicker.s.toggle();
                togglePicker.g(togglePicker.s);
                togglePicker.e();
                return;
        }
    }
}
