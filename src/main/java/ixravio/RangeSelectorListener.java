/*
 * Listener for one text field of a date-range input that writes the parsed value into a
 * RangeDateSelector. kind 0 targets the selector's d field and any other kind targets e. a()
 * stores null there and b(Long) stores the given value. Either way, RangeDateSelector.c is then
 * called with both layouts and the callback. The date string, format, first layout and calendar
 * constraints go straight to the superclass constructor.
 */
package ixravio;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeSelectorListener extends com.google.android.material.datepicker.g {
    /**
     * 0 selects the d field, and any other value selects e.
     */
    public final int kind;

    public final RangeDateSelector selector;

    /**
     * startLayout and endLayout are passed to RangeDateSelector.c together on every call,
     * whichever field this listener updates.
     */
    public final TextInputLayout startLayout;

    public final TextInputLayout endLayout;

    /**
     * Holds the DelegatingRunnable from the constructor, typed as ResultCallback3 when it is
     * handed to RangeDateSelector.c.
     */
    public final ResultCallback3 dateCallback;

    public RangeSelectorListener(RangeDateSelector rangeDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, DelegatingRunnable delegatingRunnable, int i10) {
        // The first layout goes only to the superclass; the two range layouts are stored here
        // separately.
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.kind = i10;
        this.selector = rangeDateSelector;
        this.startLayout = textInputLayout2;
        this.endLayout = textInputLayout3;
        this.dateCallback = delegatingRunnable;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                RangeDateSelector rangeDateSelector = this.selector;
                // The field is cleared before the call below, so c sees the updated value.
                rangeDateSelector.d = null;
                TextInputLayout textInputLayout = this.startLayout;
                TextInputLayout textInputLayout2 = this.endLayout;
                ResultCallback3 resultCallback3 = this.dateCallback;
                RangeDateSelector.c(rangeDateSelector, textInputLayout, textInputLayout2, resultCallback3);
                break;
            }
            default: {
                RangeDateSelector rangeDateSelector = this.selector;
                // Same as case 0 but for the e field, which leaves d untouched.
                rangeDateSelector.e = null;
                TextInputLayout textInputLayout = this.startLayout;
                TextInputLayout textInputLayout2 = this.endLayout;
                ResultCallback3 resultCallback3 = this.dateCallback;
                RangeDateSelector.c(rangeDateSelector, textInputLayout, textInputLayout2, resultCallback3);
                break;
            }
        }
    }

    @Override
    public final void b(Long l10) {
        switch (this.kind) {
            case 0: {
                RangeDateSelector rangeDateSelector = this.selector;
                // The value is stored before c runs, so c works with the newly entered date.
                rangeDateSelector.d = l10;
                TextInputLayout textInputLayout = this.startLayout;
                TextInputLayout textInputLayout2 = this.endLayout;
                ResultCallback3 resultCallback3 = this.dateCallback;
                RangeDateSelector.c(rangeDateSelector, textInputLayout, textInputLayout2, resultCallback3);
                break;
            }
            default: {
                RangeDateSelector rangeDateSelector = this.selector;
                // Only the e field changes here, and d keeps whatever value it held.
                rangeDateSelector.e = l10;
                TextInputLayout textInputLayout = this.startLayout;
                TextInputLayout textInputLayout2 = this.endLayout;
                ResultCallback3 resultCallback3 = this.dateCallback;
                RangeDateSelector.c(rangeDateSelector, textInputLayout, textInputLayout2, resultCallback3);
                break;
            }
        }
    }
}
