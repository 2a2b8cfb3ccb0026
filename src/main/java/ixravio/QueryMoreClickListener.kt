package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One listener instance serves one action code. Codes 0 to 12 have their own branches. Any other
 * value, including negatives, runs the final branch, which selects the cancelButton tab.
 */
class QueryMoreClickListener(val activity: QueryMoreActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Read only by the actions that touch the views
        val binding: QueryMoreActivityBinding by lazy { activity.binding }
        when (action) {
            0 -> {
                // The activity finishes without reading or saving any field.
                activity.finish()
            }

            1 -> {
                val message = activity.getString(
                    R.string.accessibility_selected, binding.queryButton.text
                )
                // This tab announces through BufferPool, while the other branches build their
                // AccessibilityEvent in place.
                BufferPool.announceForAccessibility(activity, message)
                // Exactly one of saveButton, cancelButton and queryButton carries tag true and
                // marks the active range tab. Actions 1 and 12 and the else branch each set all
                // three tags, so that rule holds whichever ran last.
                binding.saveButton.tag = false
                binding.cancelButton.tag = false
                binding.queryButton.tag = true
                // Unlike the other two range tabs, this start date depends on the end field's
                // current text rather than on today. The result is always 90 days back from that
                // end date, and the end field is never changed.
                val date = CommonUtils2.formatDaysAgo(
                    90, BufferPool.parseDate(binding.edQueryDateEnd.text.toString())
                )
                binding.edQueryDateStart.setText(date)

                // Every branch follows the same style rule: the selected button gets corners_btn
                // with white text and every other button in its group gets corners_ed with black
                // text. Each view fetches its own Drawable because a Drawable reports to only one
                // callback view at a time.
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.queryButton.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.white)
                binding.queryButton.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.cancelButton.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.black)
                binding.cancelButton.setTextColor(color2)

                val roundedButton3 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.saveButton.background = roundedButton3
                val color3 = ContextCompat.getColor(activity, R.color.black)
                binding.saveButton.setTextColor(color3)
            }

            2 -> {
                // This picker writes into the start field. The end picker in action 3 writes into
                // the end field.
                val datePickerDialog = activity.createDatePickerDialog(binding.edQueryDateStart)
                val dateString = binding.edQueryDateEnd.text.toString()
                // A new formatter is built on each click, so no SimpleDateFormat instance is
                // shared between threads.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var minDate: Date = Date()
                try {
                    // A non-null result replaces the fallback. Empty text throws ParseException,
                    // which the catch below swallows. The date is taken at local midnight in the
                    // default time zone.
                    minDate = sdf.parse(dateString) ?: minDate
                } catch (e: Exception) {
                    // Text that can't be parsed keeps today's date
                }
                datePickerDialog.setTitle("")
                // The parsed end date is the latest day the start picker allows, so a start after
                // the end cannot be chosen. The variable is named minDate but is applied here as
                // the upper bound. With an empty or unparseable end field, today becomes the
                // limit.
                datePickerDialog.datePicker.maxDate = minDate.time
                datePickerDialog.show()
            }

            3 -> {
                val datePickerDialog = activity.createDatePickerDialog(binding.edQueryDateEnd)
                datePickerDialog.setTitle("")
                val dateString = binding.edQueryDateStart.text.toString()
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var minDate: Date = Date()
                try {
                    minDate = sdf.parse(dateString) ?: minDate
                } catch (e: Exception) {
                    // Text that can't be parsed keeps today's date
                }
                // The parsed start date is the earliest day the end picker allows, so the range
                // cannot be reversed from this side either. If the start field is empty or
                // unparseable, today becomes the floor, so only today or later can be chosen.
                datePickerDialog.datePicker.minDate = minDate.time
                datePickerDialog.show()
            }

            4 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.tripleGroup.text)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // When no accessibility service is enabled, nothing is announced and only the view
                // changes are made.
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
                // tripleGroupLayout and donateEdit are shown one at a time. Action 4 shows the
                // first and action 5 shows the second.
                binding.tripleGroupLayout.visibility = View.VISIBLE
                binding.donateEdit.visibility = View.GONE

                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.carrierLayout.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.carrierLayout.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.tripleGroup.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.tripleGroup.setTextColor(color2)

                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is closed through donateEdit's window token because that field was
                // just hidden and may still have held focus.
                imm.hideSoftInputFromWindow(binding.donateEdit.windowToken, 0)
            }

            5 -> {
                val message = activity.getString(
                    R.string.accessibility_selected, binding.carrierLayout.text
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
                binding.tripleGroupLayout.visibility = View.GONE
                binding.donateEdit.visibility = View.VISIBLE

                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.tripleGroup.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.tripleGroup.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.carrierLayout.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.carrierLayout.setTextColor(color2)
            }

            6 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.codeDetailGroup.text)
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
                // Actions 6, 7 and 8 set paymentStatus to ALL, PAID and NOT_PAID in turn. Each
                // also highlights exactly one of the three matching buttons.
                activity.paymentStatus = PaymentStatus.ALL
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.codeDetailGroup.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.white)
                binding.codeDetailGroup.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.memberLayout.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.black)
                binding.memberLayout.setTextColor(color2)

                val roundedButton3 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.codeLayout.background = roundedButton3
                val color3 = ContextCompat.getColor(activity, R.color.black)
                binding.codeLayout.setTextColor(color3)
            }

            7 -> {
                val message = activity.getString(
                    R.string.accessibility_selected, binding.memberLayout.text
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
                activity.paymentStatus = PaymentStatus.PAID
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.codeDetailGroup.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.codeDetailGroup.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.memberLayout.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.memberLayout.setTextColor(color2)

                val roundedButton3 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.codeLayout.background = roundedButton3
                val color3 = ContextCompat.getColor(activity, R.color.black)
                binding.codeLayout.setTextColor(color3)
            }

            8 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.codeLayout.text)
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
                activity.paymentStatus = PaymentStatus.NOT_PAID
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.codeDetailGroup.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.codeDetailGroup.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.memberLayout.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.black)
                binding.memberLayout.setTextColor(color2)

                val roundedButton3 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.codeLayout.background = roundedButton3
                val color3 = ContextCompat.getColor(activity, R.color.white)
                binding.codeLayout.setTextColor(color3)
            }

            9 -> {
                // The query runs only for these five types. Any other queryType makes this button
                // do nothing, and no date checks are made here before the call.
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
                    activity.getString(R.string.accessibility_selected, binding.receiptGroup.text)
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
                // The same button sets declarationType for declaration queries and direction for
                // every other type. The field that is not set keeps its earlier value, so changing
                // queryType afterwards does not reset it.
                if (activity.queryType == QueryType.DECLARATION) {
                    activity.declarationType = DeclarationType.NCC
                } else {
                    activity.direction = TradeDirection.IMPORT
                }
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.arrowImage.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.arrowImage.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.receiptGroup.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.receiptGroup.setTextColor(color2)
            }

            11 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.arrowImage.text)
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
                // This mirrors action 10. NONHUMAN pairs with NCC and EXPORT pairs with IMPORT on
                // the other button.
                if (activity.queryType == QueryType.DECLARATION) {
                    activity.declarationType = DeclarationType.NONHUMAN
                } else {
                    activity.direction = TradeDirection.EXPORT
                }
                val roundedButton1 = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.receiptGroup.background = roundedButton1
                val color1 = ContextCompat.getColor(activity, R.color.black)
                binding.receiptGroup.setTextColor(color1)

                val roundedButton2 = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.arrowImage.background = roundedButton2
                val color2 = ContextCompat.getColor(activity, R.color.white)
                binding.arrowImage.setTextColor(color2)
            }

            12 -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.saveButton.text)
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
                binding.saveButton.tag = true
                binding.cancelButton.tag = false
                binding.queryButton.tag = false
                val currentDateTime: Date = Date()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // The start becomes today and the end field is left as it is. If the end is
                // earlier than today, the range is reversed until one of the pickers is used.
                val dateString: String = dateFormat.format(currentDateTime)
                binding.edQueryDateStart.setText(dateString)

                val roundedButtonSave = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.saveButton.background = roundedButtonSave
                val colorSave = ContextCompat.getColor(activity, R.color.white)
                binding.saveButton.setTextColor(colorSave)

                val roundedButtonClose = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.cancelButton.background = roundedButtonClose
                val colorClose = ContextCompat.getColor(activity, R.color.black)
                binding.cancelButton.setTextColor(colorClose)

                val roundedButtonQuery = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.queryButton.background = roundedButtonQuery
                val colorQuery = ContextCompat.getColor(activity, R.color.black)
                binding.queryButton.setTextColor(colorQuery)
            }

            else -> {
                val message =
                    activity.getString(R.string.accessibility_selected, binding.cancelButton.text)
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
                binding.saveButton.tag = false
                binding.cancelButton.tag = true
                binding.queryButton.tag = false
                val calendar = Calendar.getInstance()
                // Calendar.getInstance already holds the current time, so the start date is
                // counted back from now in the default time zone.
                calendar.time = Date()
                // Calendar.add carries across month and year boundaries. A start seven days before
                // the 3rd of a month lands in the previous month.
                calendar.add(Calendar.DAY_OF_MONTH, -7)
                val sevenDaysAgo = calendar.time
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val dateString: String = dateFormat.format(sevenDaysAgo)
                binding.edQueryDateStart.setText(dateString)

                val roundedButtonClose = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                binding.cancelButton.background = roundedButtonClose
                val colorClose = ContextCompat.getColor(activity, R.color.white)
                binding.cancelButton.setTextColor(colorClose)

                val roundedButtonSave = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.saveButton.background = roundedButtonSave
                val colorSave = ContextCompat.getColor(activity, R.color.black)
                binding.saveButton.setTextColor(colorSave)

                val roundedButtonQuery = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                binding.queryButton.background = roundedButtonQuery
                val colorQuery = ContextCompat.getColor(activity, R.color.black)
                binding.queryButton.setTextColor(colorQuery)
            }
        }
    }
}
