/*
 * Handles every click on the query screen by switching on the action code fixed when each listener
 * is built, so one class serves many buttons through many instances. Most branches work in the
 * same order. First they announce the tapped button's text to accessibility services. Then they
 * write one choice into the activity's shared state: payment status, direction, declaration type,
 * or the start-date field. Last they restyle a button group so the chosen button gets corners_btn
 * with white text and the others corners_ed with black. The date-picker branches bound each picker
 * by the other date field, and action 9 runs the query that matches the activity's current query
 * type.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.dalverix.android.forms.databinding.ActivityQueryMoreBinding
import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity
import com.dalverix.android.forms.util.DateUtil
import com.dalverix.android.forms.util.DeclarationType
import com.dalverix.android.forms.util.IEType
import com.dalverix.android.forms.util.PaymentType as PaymentStatus
import com.dalverix.android.forms.util.QueryType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * action alone picks the branch in onClick and cannot change after construction. Codes 0 to 12
 * have their own branches, and any other value, including negatives, falls through to the
 * last-seven-days branch at the end.
 */
class QueryMoreClickListener(val activity: QueryMoreActivity, val action: Int) :
    View.OnClickListener {

    /**
     * The clicked view v is never read, so behaviour depends entirely on the code this listener
     * was built with and not on which view it is attached to.
     */
    override fun onClick(v: View) {
        // Read only by the actions that touch the views
        val binding: ActivityQueryMoreBinding by lazy { activity.binding }
        when (action) {
            0 -> {
                // Closes the screen at once; this branch changes no field, tag or style first.
                activity.finish()
            }

            1 -> {
                val message = activity.getString(
                    R.string.accessibility_selected, binding.btnQueryTimeMonth.text
                )
                // This branch announces through announceForAccessibility, while the other
                // announcing branches check AccessibilityManager.isEnabled themselves.
                announceForAccessibility(activity, message)
                // The tags record the chosen time preset. After this branch, action 12 or the
                // fallback branch, exactly one of the three time buttons holds true and the other
                // two hold false.
                binding.btnQueryTimeToday.tag = false
                binding.btnQueryTimeWeek.tag = false
                binding.btnQueryTimeMonth.tag = true
                // The start date comes from the end field: the end text goes through parseDate,
                // then goes with 90 to DateUtil.getDayAgo, and the result replaces the start text.
                // The end field itself is not changed.
                val date = DateUtil.getDayAgo(
                    90, parseDate(binding.edQueryDateEnd.text.toString())
                )
                binding.edQueryDateStart.setText(date)

                // Month gets the selected style (corners_btn, white text); week and today go back
                // to the unselected one (corners_ed, black text).
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryTimeMonth.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryTimeMonth.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryTimeWeek.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryTimeWeek.setTextColor(color2)

                val roundedButton3 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryTimeToday.background = roundedButton3
                val color3 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryTimeToday.setTextColor(color3)
            }

            2 -> {
                // This picker fills the start field, and its latest selectable day is capped by
                // the end field so a start after the end cannot be picked.
                val datePickerDialog = activity.createDatePickerDialog(binding.edQueryDateStart)
                val dateString = binding.edQueryDateEnd.text.toString()
                // The pattern must match the text the date fields hold. SimpleDateFormat is
                // lenient by default, so out-of-range parts roll over instead of failing; for
                // example, month 13 parses as January of the following year.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var minDate: Date = Date()
                try {
                    // Empty or malformed end text makes parse throw a ParseException, caught
                    // below. The cap then stays at the moment this click ran.
                    minDate = sdf.parse(dateString) ?: minDate
                } catch (e: Exception) {
                    // Text that can't be parsed keeps today's date
                }
                datePickerDialog.setTitle("")
                // The parsed end date, or the current time on failure, becomes the latest day the
                // picker allows.
                datePickerDialog.datePicker.maxDate = minDate.time
                datePickerDialog.show()
            }

            3 -> {
                // Mirror of action 2: this picker fills the end field, and the start field sets
                // its earliest selectable day.
                val datePickerDialog = activity.createDatePickerDialog(binding.edQueryDateEnd)
                datePickerDialog.setTitle("")
                val dateString = binding.edQueryDateStart.text.toString()
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var minDate: Date = Date()
                try {
                    // If the start text can't be parsed, the floor is the current moment, so every
                    // past end date is blocked until the start field holds a valid date.
                    minDate = sdf.parse(dateString) ?: minDate
                } catch (e: Exception) {
                    // Text that can't be parsed keeps today's date
                }
                // The parsed start date becomes the earliest day the end picker allows.
                datePickerDialog.datePicker.minDate = minDate.time
                datePickerDialog.show()
            }

            4 -> {
                // The announcement text is built on every click, but the event is obtained and
                // sent only while accessibility is enabled.
                val message =
                    activity.getString(R.string.accessibility_selected, binding.btnQueryDate.text)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        accessibilityEvent,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        accessibilityManager,
                        accessibilityEvent
                    )
                }
                // Shows layoutDate and hides layoutHawbno; action 5 does the exact inverse, so the
                // two actions toggle between the panels.
                binding.layoutDate.visibility = View.VISIBLE
                binding.layoutHawbno.visibility = View.GONE

                // btnQueryHawbno and btnQueryDate form a two-button group; the date button gets
                // the selected style here.
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryHawbno.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryHawbno.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryDate.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryDate.setTextColor(color2)

                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is dismissed with the now-hidden layoutHawbno's window token, which
                // every view in the same window shares. 0 passes no extra flags. Action 5 does not
                // reopen the keyboard.
                imm.hideSoftInputFromWindow(binding.layoutHawbno.windowToken, 0)
            }

            5 -> {
                val message = activity.getString(
                    R.string.accessibility_selected, binding.btnQueryHawbno.text
                )
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        accessibilityEvent,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        accessibilityManager,
                        accessibilityEvent
                    )
                }
                // Inverse of action 4: layoutDate is hidden and layoutHawbno shown, and the
                // keyboard is left as it is.
                binding.layoutDate.visibility = View.GONE
                binding.layoutHawbno.visibility = View.VISIBLE

                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryDate.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryDate.setTextColor(color1)

                // btnQueryHawbno now takes the selected style and btnQueryDate the unselected one.
                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryHawbno.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryHawbno.setTextColor(color2)
            }

            6 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.btnQueryAll.text)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        accessibilityEvent,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        accessibilityManager,
                        accessibilityEvent
                    )
                }
                // Actions 6, 7 and 8 each store one PaymentStatus on the activity and restyle the
                // same three buttons, so only the tapped one looks selected. Tapping an already
                // selected button just reapplies the same state.
                activity.paymentStatus = PaymentStatus.ALL
                // ALL is selected here, so btnQueryAll alone gets corners_btn with white text.
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryAll.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryAll.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryPaid.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryPaid.setTextColor(color2)

                val roundedButton3 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryNonPaid.background = roundedButton3
                val color3 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryNonPaid.setTextColor(color3)
            }

            7 -> {
                val message = activity.getString(
                    R.string.accessibility_selected, binding.btnQueryPaid.text
                )
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        accessibilityEvent,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        accessibilityManager,
                        accessibilityEvent
                    )
                }
                // Same pattern as action 6 with PAID: only btnQueryPaid gets the selected style.
                activity.paymentStatus = PaymentStatus.PAID
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryAll.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryAll.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryPaid.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryPaid.setTextColor(color2)

                val roundedButton3 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryNonPaid.background = roundedButton3
                val color3 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryNonPaid.setTextColor(color3)
            }

            8 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.btnQueryNonPaid.text)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        accessibilityEvent,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        accessibilityManager,
                        accessibilityEvent
                    )
                }
                // Same pattern with NOT_PAID: only btnQueryNonPaid gets the selected style, and
                // the other two go back to black text on corners_ed.
                activity.paymentStatus = PaymentStatus.NOT_PAID
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryAll.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryAll.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryPaid.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryPaid.setTextColor(color2)

                val roundedButton3 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryNonPaid.background = roundedButton3
                val color3 = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryNonPaid.setTextColor(color3)
            }

            9 -> {
                // Runs the query matching the activity's current queryType. A type other than
                // these five does nothing. This branch never reads binding, so with the lazy
                // delegate activity.binding is not touched, and no button is restyled or
                // announced.
                when (activity.queryType) {
                    QueryType.APPOINTMENT -> activity.queryAppointment()
                    QueryType.PAYMENT -> activity.queryPayment()
                    QueryType.GOODS -> activity.queryGoods()
                    QueryType.DECLARATION -> activity.queryDeclaration()
                    QueryType.ORDER -> activity.queryOrder()
                    else -> {}
                }
            }

            10 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.btnQueryImport.text)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        accessibilityEvent,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        accessibilityManager,
                        accessibilityEvent
                    )
                }
                // The same button means two things. For DECLARATION it sets declarationType to
                // NCC; for any other type it sets direction to IMPORT. Whichever field is not
                // chosen keeps its previous value.
                if (activity.queryType == QueryType.DECLARATION) {
                    activity.declarationType = DeclarationType.NCC
                } else {
                    activity.direction = IEType.IMPORT
                }
                // Import and export form a two-button group that is restyled the same way whatever
                // the query type: export unselected, import selected.
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryExport.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryExport.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryImport.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryImport.setTextColor(color2)
            }

            11 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.btnQueryExport.text)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        accessibilityEvent,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        accessibilityManager,
                        accessibilityEvent
                    )
                }
                // Counterpart of action 10: declarations get NONHUMAN, and every other query type
                // gets direction EXPORT.
                if (activity.queryType == QueryType.DECLARATION) {
                    activity.declarationType = DeclarationType.NONHUMAN
                } else {
                    activity.direction = IEType.EXPORT
                }
                // Import goes back to the unselected style and export takes the selected one.
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryImport.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryImport.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryExport.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryExport.setTextColor(color2)
            }

            12 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.btnQueryTimeToday.text)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        accessibilityEvent,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        accessibilityManager,
                        accessibilityEvent
                    )
                }
                // The today preset marks its own tag true and clears the week and month tags.
                binding.btnQueryTimeToday.tag = true
                binding.btnQueryTimeWeek.tag = false
                binding.btnQueryTimeMonth.tag = false
                // The start becomes the current day formatted as yyyy-MM-dd in the default locale.
                // Unlike action 1, the end field is neither read nor changed.
                val currentDateTime: Date = Date()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val dateString: String = dateFormat.format(currentDateTime)
                binding.edQueryDateStart.setText(dateString)

                // Today gets the selected style; week and month get the unselected one.
                val roundedButtonSave = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryTimeToday.background = roundedButtonSave
                val colorSave = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryTimeToday.setTextColor(colorSave)

                val roundedButtonClose = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryTimeWeek.background = roundedButtonClose
                val colorClose = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryTimeWeek.setTextColor(colorClose)

                val roundedButtonQuery = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryTimeMonth.background = roundedButtonQuery
                val colorQuery = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryTimeMonth.setTextColor(colorQuery)
            }

            else -> {
                // Reached for action 13 and for any other code without its own branch. It applies
                // the last-seven-days preset.
                val message =
                    activity.getString(R.string.accessibility_selected, binding.btnQueryTimeWeek.text)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        accessibilityEvent,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        accessibilityManager,
                        accessibilityEvent
                    )
                }
                binding.btnQueryTimeToday.tag = false
                // Only the week tag is true after this branch, which keeps the one-true-tag rule
                // shared with action 1 and action 12.
                binding.btnQueryTimeWeek.tag = true
                binding.btnQueryTimeMonth.tag = false
                // The count starts from now, not from the end field. add(DAY_OF_MONTH, -7) carries
                // across month and year boundaries, so from the 3rd it lands on the 27th when the
                // previous month has 31 days.
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.add(Calendar.DAY_OF_MONTH, -7)
                val sevenDaysAgo = calendar.time
                // Same yyyy-MM-dd pattern as the pickers' parsing, so this text can later be read
                // back by actions 2 and 3.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val dateString: String = dateFormat.format(sevenDaysAgo)
                binding.edQueryDateStart.setText(dateString)

                // Week takes the selected style, and today and month go back to the unselected
                // one.
                val roundedButtonClose = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.btnQueryTimeWeek.background = roundedButtonClose
                val colorClose = ContextCompat.getColor(activity, R.color.white)
                binding.btnQueryTimeWeek.setTextColor(colorClose)

                val roundedButtonSave = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryTimeToday.background = roundedButtonSave
                val colorSave = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryTimeToday.setTextColor(colorSave)

                val roundedButtonQuery = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.btnQueryTimeMonth.background = roundedButtonQuery
                val colorQuery = ContextCompat.getColor(activity, R.color.black)
                binding.btnQueryTimeMonth.setTextColor(colorQuery)
            }
        }
    }
}
