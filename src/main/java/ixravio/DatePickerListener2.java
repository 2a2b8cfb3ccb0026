/*
 * Date-set listener that writes the picked date into an EditText in one of two display formats. It
 * also stores a separator-free Gregorian date as the view's tag.
 */
package ixravio;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Locale;

public final class DatePickerListener2
   implements DatePickerDialog.OnDateSetListener {
   public final boolean rocCalendar;
   public final EditText dateEdit;

   public DatePickerListener2(EditText dateEdit, boolean rocCalendar) {
      this.rocCalendar = rocCalendar;
      this.dateEdit = dateEdit;
   }

   @Override
   public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      EditText edit = this.dateEdit;
      
      VerifyUtilsKt.checkParameterNotNull(edit, "$vaildDateEdit");
      
      String formatted;
      // When the flag is true, the display uses the Gregorian year; the else branch subtracts 1911
      // from the year and pads it to three digits.
      if (this.rocCalendar) {
         // The picker's month is zero-based, hence the +1; for example, year 2024, month 0, day 5
         // displays as 2024-01-05.
         formatted = String.format(Locale.getDefault(), "%d-%02d-%02d", Arrays.copyOf(new Object[] {year, monthOfYear + 1, dayOfMonth}, 3));
         edit.setText(formatted);
      } 
      
      else {
         // Republic of China calendar year
         formatted = String.format(Locale.getDefault(), "%03d-%02d-%02d", Arrays.copyOf(new Object[] {year - 1911, monthOfYear + 1, dayOfMonth}, 3));
         // Worked example for this branch: 2024 minus 1911 is 113, so the text becomes 113-01-05.
         edit.setText(formatted);
      }

      // The tag always holds the Gregorian date, whatever the display format; for example,
      // 20240105.
      edit.setTag(String.format(Locale.getDefault(), "%d%02d%02d", Arrays.copyOf(new Object[] {year, monthOfYear + 1, dayOfMonth}, 3)));
   }
}
