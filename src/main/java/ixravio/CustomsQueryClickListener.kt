/*
 * Handles the taps on the customs query screen; each instance carries an action code fixed at
 * construction, and onClick runs only the branch for that code. Actions 1 and 2 switch between a
 * date-range panel and a number-entry mode by swapping the visibility of layoutPaymentType and
 * btnPay, and action 3 reads those same visibilities back to decide which arguments queryCustoms
 * receives. Actions 4 and 5 set activity.queryType, actions 6 to 8 fill the start date and mark
 * one of three range shortcuts through view tags, and the remaining branches open date pickers
 * bounded by the opposite date field. Every selection branch restyles its buttons and, when
 * accessibility is on, announces the chosen label.
 */
package ixravio

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.customs.CustomsQueryActivity
import com.dalverix.android.forms.util.IEType as AppointmentMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 查詢參數顯示的按鈕事件
 */
class CustomsQueryClickListener(
    val activity: CustomsQueryActivity,
    val action: Int
) : View.OnClickListener {
    /**
     * Runs the branch chosen by action; any value not matched by 0 to 9 falls to the else branch
     * and opens the end-date picker. All state it reads or changes lives in the activity's binding
     * views and fields, so the listener keeps nothing of its own between clicks.
     */
    override fun onClick(view: View) {
        // action selects which button of the query screen was clicked
        when(action) {
            // Action 0 closes the screen.
            0 -> activity.finish()
            // Action 1 shows the date-range panel and hides btnPay; because action 3 tests exactly
            // these two visibilities, this pair of calls decides what the next search sends.
            1 -> {
                activity.binding.layoutPaymentType.setVisibility(View.VISIBLE)
                activity.binding.btnPay.setVisibility(View.GONE)
                // The spoken text formats the clicked button's label into the
                // accessibility_selected string resource.
                val announcement =
                    activity.getString(R.string.accessibility_selected, activity.binding.groupPay.text)
                val accessibilityManager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // The announcement is skipped when no accessibility service is running, so no
                // event is obtained or sent in that case.
                if (accessibilityManager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        announcement, accessibilityManager, event
                    )
                }
                // Style swap between the two mode buttons: groupSelectPay gets corners_ed with
                // black text and groupPay gets corners_btn with white text; across this file, the
                // white-on-corners_btn button is always the one whose label was just announced as
                // selected.
                val shapeDrawable: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.groupSelectPay.setBackground(shapeDrawable)
                val rgb0: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.groupSelectPay.setTextColor(rgb0)
                val shapeDrawable2: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                activity.binding.groupPay.setBackground(shapeDrawable2)
                val rgb: Int = ContextCompat.getColor(activity, R.color.white)
                activity.binding.groupPay.setTextColor(rgb)

                // Dismisses any open soft keyboard, taking the window token from btnPay; flag 0
                // asks for no extra hide options.
                val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(activity.binding.btnPay.windowToken, 0)
            }
            // Action 2 mirrors action 1: it hides the date panel, shows btnPay again, and inverts
            // the two button styles so groupSelectPay carries the selected look.
            2 -> {
                activity.binding.layoutPaymentType.setVisibility(View.GONE)
                activity.binding.btnPay.setVisibility(View.VISIBLE)
                val announcement2 =
                    activity.getString(R.string.accessibility_selected, activity.binding.groupSelectPay.text)
                val accessibilityManager2 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager2.isEnabled) {
                    val event2 = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event2,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        announcement2, accessibilityManager2, event2
                    )
                }
                val shapeDrawable3: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.groupPay.setBackground(shapeDrawable3)
                val rgb3: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.groupPay.setTextColor(rgb3)
                val shapeDrawable4: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                activity.binding.groupSelectPay.setBackground(shapeDrawable4)
                val rgb2: Int = ContextCompat.getColor(activity, R.color.white)
                activity.binding.groupSelectPay.setTextColor(rgb2)
            }
            // Action 3 runs the search. If neither layoutPaymentType nor btnPay is visible,
            // neither condition holds and nothing happens.
            3 -> {
                if (activity.binding.layoutPaymentType.getVisibility() === View.VISIBLE) {
                    // query by date range, dates sent without dashes
                    val startDate = activity.binding.edQueryDateStart.text.toString().trim().replace("-", "")
                    // Trimming and removing every dash turns text in the yyyy-MM-dd pattern into
                    // yyyyMMdd; text typed in any other form is passed on with only its dashes
                    // removed.
                    val endDate = activity.binding.edQueryDateEnd.text.toString().trim().replace("-", "")
                    // The third argument stays empty in date mode and both date arguments stay
                    // empty in number mode below, so each call to queryCustoms carries only one
                    // kind of filter.
                    activity.queryCustoms(startDate, endDate, "")
                } else if (activity.binding.btnPay.getVisibility() === View.VISIBLE) {
                    // The number is read from textTip as displayed, without trimming, so only a
                    // truly empty text shows the hint; text made only of spaces still reaches
                    // queryCustoms.
                    val hawbNo = activity.binding.textTip.text.toString()
                    if (hawbNo.isEmpty()) {
                        val hint = activity.getString(R.string.query_hint_hawbno)
                        // The hint string is shown through the activity's own error display, and
                        // no query is sent.
                        activity.showErrorMessage(hint)
                    } else {
                        activity.queryCustoms("", "", hawbNo)
                    }
                }
            }
            4 -> {
                // Actions 4 and 5 only set queryType to IMPORT or EXPORT (AppointmentMode is an
                // import alias of IEType) and swap styles between layoutCheckJkosAgree and
                // groupPaymentType; the chosen type takes effect when action 3 runs the query.
                activity.queryType = AppointmentMode.IMPORT
                val announcement4 =
                    activity.getString(R.string.accessibility_selected, activity.binding.layoutCheckJkosAgree.text)
                val accessibilityManager4 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager4.isEnabled) {
                    val event4 = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event4,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        announcement4, accessibilityManager4, event4
                    )
                }
                val shapeDrawable11: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.groupPaymentType.setBackground(shapeDrawable11)
                val rgb11: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.groupPaymentType.setTextColor(rgb11)
                val shapeDrawable12: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                activity.binding.layoutCheckJkosAgree.setBackground(shapeDrawable12)
                val rgb12: Int = ContextCompat.getColor(activity, R.color.white)
                activity.binding.layoutCheckJkosAgree.setTextColor(rgb12)
            }
            5 -> {
                // Export choice: the style pair is the reverse of action 4, so groupPaymentType
                // now shows as selected.
                activity.queryType = AppointmentMode.EXPORT
                val announcement3 =
                    activity.getString(R.string.accessibility_selected, activity.binding.groupPaymentType.text)
                val accessibilityManager3 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager3.isEnabled) {
                    val event3 = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event3,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        announcement3, accessibilityManager3, event3
                    )
                }
                val shapeDrawable9: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.layoutCheckJkosAgree.setBackground(shapeDrawable9)
                val rgb9: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.layoutCheckJkosAgree.setTextColor(rgb9)
                val shapeDrawable10: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                activity.binding.groupPaymentType.setBackground(shapeDrawable10)
                val rgb10: Int = ContextCompat.getColor(activity, R.color.white)
                activity.binding.groupPaymentType.setTextColor(rgb10)
            }
            6 -> {
                // Action 6 writes today's date into the start field as yyyy-MM-dd in the default
                // locale, the same pattern the picker branches later parse back.
                val date1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                activity.binding.edQueryDateStart.setText(date1)
                // Tags record which of the three range shortcuts is selected: in each of actions
                // 6, 7 and 8 exactly one of textCheckJkosAgree, textPay and queryBack is set true
                // and the other two false.
                activity.binding.textCheckJkosAgree.setTag(true)
                activity.binding.textPay.setTag(false)
                activity.binding.queryBack.setTag(false)
                val announcement7 =
                    activity.getString(R.string.accessibility_selected, activity.binding.textCheckJkosAgree.text)
                val accessibilityManager7 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager7.isEnabled) {
                    val event7 = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event7,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        announcement7, accessibilityManager7, event7
                    )
                }
                // The selected shortcut gets corners_btn with white text, and the other two are
                // reset to corners_ed with black text.
                val shapeDrawable19: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                activity.binding.textCheckJkosAgree.setBackground(shapeDrawable19)
                val rgb19: Int = ContextCompat.getColor(activity, R.color.white)
                activity.binding.textCheckJkosAgree.setTextColor(rgb19)
                val shapeDrawable20: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.textPay.setBackground(shapeDrawable20)
                val rgb20: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.textPay.setTextColor(rgb20)
                val shapeDrawable21: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.queryBack.setBackground(shapeDrawable21)
                val rgb21: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.queryBack.setTextColor(rgb21)
            }
            7 -> {
                // start date one week before today
                val calendar = Calendar.getInstance()
                calendar.setTime(Date())
                // This steps back seven calendar days and rolls
                // across month and year boundaries as needed.
                calendar.add(Calendar.DATE, -7)
                // Formatted with the same yyyy-MM-dd pattern as action 6, so the field stays
                // parseable by the end-date picker's minimum check.
                val date2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                    calendar.time
                )
                activity.binding.edQueryDateStart.setText(date2)
                // Only textPay is tagged true here, matching the style swap below.
                activity.binding.textCheckJkosAgree.setTag(false)
                activity.binding.textPay.setTag(true)
                activity.binding.queryBack.setTag(false)
                val announcement8 =
                    activity.getString(R.string.accessibility_selected, activity.binding.textPay.text)
                val accessibilityManager8 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager8.isEnabled) {
                    val event8 = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event8,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        announcement8, accessibilityManager8, event8
                    )
                }
                val shapeDrawable22: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                activity.binding.textPay.setBackground(shapeDrawable22)
                val rgb22: Int = ContextCompat.getColor(activity, R.color.white)
                activity.binding.textPay.setTextColor(rgb22)
                val shapeDrawable23: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.textCheckJkosAgree.setBackground(shapeDrawable23)
                val rgb23: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.textCheckJkosAgree.setTextColor(rgb23)
                val shapeDrawable24: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.queryBack.setBackground(shapeDrawable24)
                val rgb24: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.queryBack.setTextColor(rgb24)
            }
            // Unlike actions 6 and 7, which count from the device clock, action 8 counts back from
            // whatever the end field currently shows, so the resulting start date moves with the
            // chosen end date; parseDate and CommonUtils2.formatDaysAgo do the parsing and
            // formatting, and the remaining arguments are passed exactly as written.
            8 -> {
                // start date 90 days before the end date
                activity.binding.edQueryDateStart.setText(
                    CommonUtils2.formatDaysAgo(90, parseDate(activity.binding.edQueryDateEnd.text.toString()), null, 4)
                )
                // queryBack becomes the one shortcut tagged true.
                activity.binding.textCheckJkosAgree.setTag(false)
                activity.binding.textPay.setTag(false)
                activity.binding.queryBack.setTag(true)
                val announcement9 =
                    activity.getString(R.string.accessibility_selected, activity.binding.queryBack.text)
                // Unlike the other branches, this one announces through the
                // announceForAccessibility helper rather than building the event inline.
                announceForAccessibility(activity, announcement9)
                val shapeDrawable25: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                activity.binding.queryBack.setBackground(shapeDrawable25)
                val rgb25: Int = ContextCompat.getColor(activity, R.color.white)
                activity.binding.queryBack.setTextColor(rgb25)
                val shapeDrawable26: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.textPay.setBackground(shapeDrawable26)
                val rgb26: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.textPay.setTextColor(rgb26)
                val shapeDrawable27: Drawable? = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                activity.binding.textCheckJkosAgree.setBackground(shapeDrawable27)
                val rgb27: Int = ContextCompat.getColor(activity, R.color.black)
                activity.binding.textCheckJkosAgree.setTextColor(rgb27)
            }
            // Action 9 opens a picker that writes into the start field; the picker itself comes
            // from the activity's createDatePicker.
            9 -> {
                // start date may not be later than the end date
                val datePickerDialog = activity.createDatePicker(activity.binding.edQueryDateStart)
                // The cap defaults to now: if the end field is empty or not in yyyy-MM-dd, parse
                // throws, the catch keeps this default, and the start date cannot be picked past
                // the moment of the click.
                var date3: Date = Date()
                try {
                    val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    date3 = formatter.parse(activity.binding.edQueryDateEnd.text.toString())
                } catch (ignored: Exception) {
                }
                // The dialog title is set to an empty string before it is shown.
                datePickerDialog.setTitle("")
                // maxDate takes epoch milliseconds, which getTime supplies from the parsed end
                // date or the default.
                datePickerDialog.datePicker.maxDate = date3.getTime()
                datePickerDialog.show()
            }
            else -> {
                // end date may not be earlier than the start date
                val datePickerDialog = activity.createDatePicker(activity.binding.edQueryDateEnd)
                datePickerDialog.setTitle("")
                val datePicker: DatePicker = datePickerDialog.datePicker
                // Same fallback as action 9: an empty or unparsable start field leaves the floor
                // at the moment of the click, so earlier days cannot be picked.
                var date = Date()
                try {
                    val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    date = formatter.parse(activity.binding.edQueryDateStart.text.toString())
                } catch (ignored: Exception) {
                }
                // The floor is computed once per click, so editing the start field later does not
                // move it until the end picker is opened again.
                datePicker.minDate = date.getTime()
                datePickerDialog.show()
            }
        }
    }

}
