/*
 * Links a single-date selector to a selection listener through two overrides of its parent class.
 * a() reports an incomplete selection to the listener. b() stores the given date, which may be
 * null, in the selector and passes the stored value on.
 */
package ixravio;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class DateTextWatcherAdapter extends com.google.android.material.datepicker.g {
    public final SingleDateSelector selector;

    public final SelectionListener listener;

    public DateTextWatcherAdapter(SingleDateSelector singleDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, DelegatingRunnable delegatingRunnable) {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        // The runnable is held as a SelectionListener, so DelegatingRunnable must implement that
        // interface.
        this.listener = delegatingRunnable;
    }

    @Override
    public final void a() {
        this.listener.onIncompleteSelection();
    }

    @Override
    public final void b(Long date) {
        SingleDateSelector singleDateSelector = this.selector;
        // Both branches store the argument as given, so a null clears the selection and the
        // listener is told null.
        if (date == null) {
            singleDateSelector.a = null;
        } else {
            singleDateSelector.a = date;
        }
        Long selected = singleDateSelector.a;
        this.listener.onSelectionChanged(selected);
    }
}
