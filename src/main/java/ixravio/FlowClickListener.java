/*
 * Click handler that opens a date picker preset from the field's stored date and capped at the
 * current moment. showDatePicker reads the EditText tag as yyyyMMdd and builds a
 * YearHidingDatePickerDialog whose listener receives the same EditText. Unless skipMinDate is set,
 * it also sets a lower bound, then shows the dialog.
 */
package ixravio;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Mode 1 opens the date picker of a birth date field (the NHI card dialog). Mode 0 (the ID number
 * warning's continue button) and its constructor wait in FlowClickListener.2.java.
 */
public final class FlowClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * host, dependency and target are typed Object and cast back when used. For mode 1 they hold
     * the DialogHelper, the Context and the EditText.
     */
    public final Object host;
    public final Object dependency;
    /**
     * For mode 1, true skips the minimum date and is passed on to both the dialog and its
     * listener.
     */
    public final boolean flag;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Every mode reaches showDatePicker through the default branch.
        switch (this.mode) {
            default:
                showDatePicker(view);
                return;
        }
    }

    public FlowClickListener(DialogHelper dialogHelper, Context context, EditText editText, boolean skipMinDate) {
        this.mode = 1;
        this.host = dialogHelper;
        this.dependency = context;
        this.target = editText;
        this.flag = skipMinDate;
    }

    private void showDatePicker(View view) {
        Date parsed;
        DialogHelper dialogHelper = (DialogHelper) this.host;
        Context context = (Context) this.dependency;
        EditText editText = (EditText) this.target;
        boolean skipMinDate = this.flag;
        VerifyUtilsKt.checkParameterNotNull(dialogHelper, "");
        VerifyUtilsKt.checkParameterNotNull(context, "$context");
        VerifyUtilsKt.checkNotNull(editText);
        Calendar calendar = Calendar.getInstance();
        String text = editText.getText().toString();
        // An empty field leaves the calendar at the current date, and the tag is ignored.
        if (text.length() > 0) {
            // The field's tag holds the currently selected date
            Object tag = editText.getTag();
            String tagText = tag != null ? tag.toString() : null;
            if (tagText != null) {
                // Example: tag 19800215 sets the calendar to 15 February 1980, so the dialog opens
                // at year 1980, month index 1 (Calendar months count from 0) and day 15. An
                // unparsable tag falls back to now.
                SimpleDateFormat tagFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date date = new Date();
                try {
                    parsed = tagFormat.parse(tagText);
                } catch (Exception e) {
                    parsed = null;
                }
                if (parsed != null) {
                    date = parsed;
                }
                calendar.setTime(date);
            }
        }
        YearHidingDatePickerDialog datePickerDialog = new YearHidingDatePickerDialog(context, skipMinDate, StyleIds.DateDialogStyle, new DatePickerListener2(editText, skipMinDate), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!skipMinDate) {
            DatePicker datePicker = datePickerDialog.getDatePicker();
            SimpleDateFormat minDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date minDate = new Date();
            try {
                // If this parse fails, minDate keeps the current time.
                Date parse = minDateFormat.parse("1912-01-02");
                if (parse != null) {
                    minDate = parse;
                }
            } catch (Exception e) {
            }
            datePicker.setMinDate(minDate.getTime());
        }
        datePickerDialog.getDatePicker().getTouchables().get(0).performClick();
        // The maximum is the moment of the click, so no future date can be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }
}
