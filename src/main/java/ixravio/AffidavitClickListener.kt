/*
 * Handles every click on the customs affidavit form, with each listener instance tied to one
 * action code that picks what a click does. Most codes answer one two-option question: they store
 * "Y" or "N" in a field on the activity, restyle both options so only one looks chosen, and
 * announce the choice to accessibility services. Other codes close the screen or open a date
 * picker for the declaration date. The submit code reads the fields set by earlier selection
 * clicks and three text inputs, then either passes the activity's realnameEnabled value to
 * verifyDetail or shows the collected error messages.
 */
package ixravio

import android.app.DatePickerDialog
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalverix.android.forms.R
import com.dalverix.android.forms.databinding.ActivityCustomsAffidavitBinding
import com.dalverix.android.forms.databinding.LayoutCustomsAffidavitBinding
import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The affidavit form's views under the names this listener gives them: question 1 (have an ID,
// no ID) is q1 start/end, 3 (digital passport) q3, 4 (connect, typed) q4, 5 (national, foreign)
// q5, each option's box, label and check mark; the declaration date, goods and count fields shown
// with question 1's group.
private val ActivityCustomsAffidavitBinding.layout get() = constraintLayout3
/**
 * Each getter only renames a generated binding field, and onClick reaches every form view through
 * these names, so a changed layout id needs fixing only here.
 */
private val LayoutCustomsAffidavitBinding.btnHaveId get() = bgCustomsQ1Start
private val LayoutCustomsAffidavitBinding.tvHaveId get() = textCustomsQ1Start
private val LayoutCustomsAffidavitBinding.vlHaveId get() = imgCustomsQ1Start
private val LayoutCustomsAffidavitBinding.btnNoId get() = bgCustomsQ1End
private val LayoutCustomsAffidavitBinding.tvNoId get() = textCustomsQ1End
private val LayoutCustomsAffidavitBinding.vlNoId get() = imgCustomsQ1End
private val LayoutCustomsAffidavitBinding.btnHaveDigitalPassport get() = bgCustomsQ3Start
private val LayoutCustomsAffidavitBinding.tvHaveDigitalPassport get() = textCustomsQ3Start
private val LayoutCustomsAffidavitBinding.vlHaveDigitalPassport get() = imgCustomsQ3Start
private val LayoutCustomsAffidavitBinding.btnNoDigitalPassport get() = bgCustomsQ3End
private val LayoutCustomsAffidavitBinding.tvNoDigitalPassport get() = textCustomsQ3End
private val LayoutCustomsAffidavitBinding.vlNoDigitalPassport get() = imgCustomsQ3End
private val LayoutCustomsAffidavitBinding.btnConnect get() = bgCustomsQ4Start
private val LayoutCustomsAffidavitBinding.tvConnect get() = textCustomsQ4Start
private val LayoutCustomsAffidavitBinding.vlConnect get() = imgCustomsQ4Start
private val LayoutCustomsAffidavitBinding.btnTyped get() = bgCustomsQ4End
private val LayoutCustomsAffidavitBinding.tvTyped get() = textCustomsQ4End
private val LayoutCustomsAffidavitBinding.vlTyped get() = imgCustomsQ4End
private val LayoutCustomsAffidavitBinding.btnNational get() = bgCustomsQ5Start
private val LayoutCustomsAffidavitBinding.tvNational get() = textCustomsQ5Start
private val LayoutCustomsAffidavitBinding.vlNational get() = imgCustomsQ5Start
private val LayoutCustomsAffidavitBinding.btnForeign get() = bgCustomsQ5End
private val LayoutCustomsAffidavitBinding.tvForeign get() = textCustomsQ5End
private val LayoutCustomsAffidavitBinding.vlForeign get() = imgCustomsQ5End
private val LayoutCustomsAffidavitBinding.llInputBox1 get() = customsAffidavitGroupQ1
private val LayoutCustomsAffidavitBinding.tvInputDate1 get() = edCustomsAffidavitInputDate
private val LayoutCustomsAffidavitBinding.tvReceiptName get() = edCustomsAffidavitName
private val LayoutCustomsAffidavitBinding.tvReceiptCount get() = edCustomsAffidavitCount

/**
 * The activity owns all form state (identityType, visaNumber, residencePermitNumber,
 * nationalityCode) as "Y", "N" or null, so separate listener instances share answers only through
 * it.
 */
class AffidavitClickListener(val activity: CustomsAffidavitActivity, val action: Int) :
    View.OnClickListener {

    /**
     * The branch depends only on the action fixed at construction, not on which view was clicked.
     */
    override fun onClick(v: View) {
        when (action) {
            // Actions 0 and 5 both just close the screen.
            0 -> activity.finish()

            5 -> activity.finish()

            // Question 4 uses action 1 to store "Y" and highlight the typed (end) option. The
            // final else branch stores "N" and highlights connect.
            1 -> {
                activity.residencePermitNumber = "Y"
                // Every selection branch announces the label of the option it is selecting, not
                // the one it clears.
                sendAccessibilityMessage(R.string.accessibility_check_msg, activity.binding.layout.tvTyped)
                // A chosen option gets a corners_btn background, white text and a visible check
                // mark. The other option gets corners_ed, black text and a hidden mark. Each
                // branch sets both options, so one tap fully switches the pair.
                activity.binding.layout.btnConnect.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_ed
                )
                activity.binding.layout.tvConnect.setTextColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.layout.vlConnect.visibility = View.GONE
                activity.binding.layout.btnTyped.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_btn
                )
                activity.binding.layout.tvTyped.setTextColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.layout.vlTyped.visibility = View.VISIBLE
            }

            2 -> {
                // Question 5 stores "N" when the national (start) option is chosen and "Y" for
                // foreign in action 3.
                activity.nationalityCode = "N"
                sendAccessibilityMessage(R.string.accessibility_check_msg, activity.binding.layout.tvNational)
                activity.binding.layout.btnNational.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_btn
                )
                activity.binding.layout.tvNational.setTextColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.layout.vlNational.visibility = View.VISIBLE
                activity.binding.layout.btnForeign.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_ed
                )
                activity.binding.layout.tvForeign.setTextColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.layout.vlForeign.visibility = View.GONE
            }

            3 -> {
                activity.nationalityCode = "Y"
                sendAccessibilityMessage(R.string.accessibility_check_msg, activity.binding.layout.tvForeign)
                activity.binding.layout.btnNational.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_ed
                )
                activity.binding.layout.tvNational.setTextColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.layout.vlNational.visibility = View.GONE
                activity.binding.layout.btnForeign.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_btn
                )
                activity.binding.layout.tvForeign.setTextColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.layout.vlForeign.visibility = View.VISIBLE
            }

            4 -> {
                // Opens the picker for the declaration date field, which is shown only while
                // identityType is "Y".
                showDatePicker(activity.binding.layout.tvInputDate1)
            }

            6 -> {
                // Messages are collected in a fixed order: question 1, then the date, name and
                // count fields when identityType is "Y", then question 3 and question 4. For
                // example, submitting with nothing answered yields three lines: the q1, q3 and q4
                // hints.
                val errorMessageList = ArrayList<String>()

                if (activity.identityType == null) {
                    activity.getString(R.string.customs_affidavit_q1_hint).also { errorMessageList.add(it) }
                } else if (activity.identityType == "Y") {
                    // isEmpty counts only zero-length text, so a field holding just a space
                    // passes.
                    if (activity.binding.layout.tvInputDate1.text.isEmpty()) {
                        activity.getString(R.string.customs_affidavit_input_date_hint).also { errorMessageList.add(it) }
                        activity.binding.layout.tvInputDate1.background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.corners_ed_red
                        )
                    } else {
                        // Restoring corners_ed clears a red mark left by an earlier failed submit
                        // once the field is filled.
                        activity.binding.layout.tvInputDate1.background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.corners_ed
                        )
                    }

                    if (activity.binding.layout.tvReceiptName.text.isEmpty()) {
                        activity.getString(R.string.customs_affidavit_name_hint).also { errorMessageList.add(it) }
                        activity.binding.layout.tvReceiptName.background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.corners_ed_red
                        )
                    } else {
                        activity.binding.layout.tvReceiptName.background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.corners_ed
                        )
                    }

                    if (activity.binding.layout.tvReceiptCount.text.isEmpty()) {
                        activity.getString(R.string.customs_affidavit_count_hint).also { errorMessageList.add(it) }
                        activity.binding.layout.tvReceiptCount.background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.corners_ed_red
                        )
                    } else {
                        activity.binding.layout.tvReceiptCount.background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.corners_ed
                        )
                    }
                }

                // Question 3 is unanswered until action 9 or 10 runs, since visaNumber starts out
                // null.
                if (activity.visaNumber == null) {
                    activity.getString(R.string.customs_affidavit_q3_hint).also { errorMessageList.add(it) }
                }

                if (activity.residencePermitNumber == null) {
                    activity.getString(R.string.customs_affidavit_q4_hint).also { errorMessageList.add(it) }
                }

                if (errorMessageList.isEmpty()) {
                    // Submission happens only with no errors and a non-null realnameEnabled value.
                    // If the value is null, the click neither submits nor shows a message.
                    activity.realnameEnabled.value?.let {
                        activity.verifyDetail(
                            it.toMap(),
                            CustomsAffidavitSupplier(activity, 0)
                        )
                    }
                } else {
                    // All messages appear at once, one per line, rather than stopping at the first
                    // problem.
                    activity.showErrorMessage(errorMessageList.joinToString("\n"))
                }
            }

            8 -> {
                // Question 1's end option stores "Y" and reveals the date, name and count inputs,
                // which submit then requires.
                activity.identityType = "Y"
                activity.binding.layout.llInputBox1.visibility = View.VISIBLE
                sendAccessibilityMessage(R.string.accessibility_check_msg, activity.binding.layout.tvNoId)
                activity.binding.layout.btnHaveId.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_ed
                )
                activity.binding.layout.tvHaveId.setTextColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.layout.vlHaveId.visibility = View.GONE
                activity.binding.layout.btnNoId.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_btn
                )
                activity.binding.layout.tvNoId.setTextColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.layout.vlNoId.visibility = View.VISIBLE
            }

            7 -> {
                // The start option stores "N" and hides the input group.
                activity.identityType = "N"
                activity.binding.layout.llInputBox1.visibility = View.GONE
                sendAccessibilityMessage(R.string.accessibility_check_msg, activity.binding.layout.tvHaveId)
                activity.binding.layout.btnHaveId.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_btn
                )
                activity.binding.layout.tvHaveId.setTextColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.layout.vlHaveId.visibility = View.VISIBLE
                activity.binding.layout.btnNoId.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_ed
                )
                activity.binding.layout.tvNoId.setTextColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.layout.vlNoId.visibility = View.GONE
            }

            10 -> {
                // Question 3's end option stores "Y". Action 9 below stores "N" for the start
                // option.
                activity.visaNumber = "Y"
                sendAccessibilityMessage(R.string.accessibility_check_msg, activity.binding.layout.tvNoDigitalPassport)
                activity.binding.layout.btnHaveDigitalPassport.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_ed
                )
                activity.binding.layout.tvHaveDigitalPassport.setTextColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.layout.vlHaveDigitalPassport.visibility = View.GONE
                activity.binding.layout.btnNoDigitalPassport.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_btn
                )
                activity.binding.layout.tvNoDigitalPassport.setTextColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.layout.vlNoDigitalPassport.visibility = View.VISIBLE
            }

            9 -> {
                activity.visaNumber = "N"
                sendAccessibilityMessage(R.string.accessibility_check_msg, activity.binding.layout.tvHaveDigitalPassport)
                activity.binding.layout.btnHaveDigitalPassport.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_btn
                )
                activity.binding.layout.tvHaveDigitalPassport.setTextColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.layout.vlHaveDigitalPassport.visibility = View.VISIBLE
                activity.binding.layout.btnNoDigitalPassport.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_ed
                )
                activity.binding.layout.tvNoDigitalPassport.setTextColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.layout.vlNoDigitalPassport.visibility = View.GONE
            }

            else -> {
                // Reached by any action code not matched above, including unlisted numbers. It
                // stores "N" and selects connect for question 4.
                activity.residencePermitNumber = "N"
                sendAccessibilityMessage(R.string.accessibility_check_msg, activity.binding.layout.tvConnect)
                activity.binding.layout.btnConnect.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_btn
                )
                activity.binding.layout.tvConnect.setTextColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.layout.vlConnect.visibility = View.VISIBLE
                activity.binding.layout.btnTyped.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.corners_ed
                )
                activity.binding.layout.tvTyped.setTextColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.layout.vlTyped.visibility = View.GONE
            }
        }
    }

    // 以無障礙公告朗讀所選項目
    private fun sendAccessibilityMessage(resId: Int, textView: TextView) {
        // Formats the string resource with the option's current label as its argument, so the
        // spoken text follows the label shown on screen.
        val message = activity.getString(resId, textView.text)
        // "accessibility" is the value of Context.ACCESSIBILITY_SERVICE.
        val manager = activity.getSystemService("accessibility") as AccessibilityManager
        // When no accessibility service is enabled, no event is built or sent, so the call does
        // nothing.
        if (manager.isEnabled) {
            // obtain takes an event from the framework's pool. TYPE_ANNOUNCEMENT makes a screen
            // reader speak the added text.
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(message)
            manager.sendAccessibilityEvent(event)
        }
    }

    /**
     * The dialog opens on the date already in the field, or on today when the field is empty or
     * unreadable.
     */
    private fun showDatePicker(editText: EditText) {
        val currentTime = Calendar.getInstance()

        if (editText.text.toString().isNotEmpty()) {
            val str = editText.text.toString()
            // Parsing uses the yyyy-MM-dd pattern with SimpleDateFormat's default lenient mode.
            // For example, a month value of 13 rolls over into January of the next year instead of
            // failing.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val oldDate: Date = try {
                // A null parse result or any exception falls back to the current date, so bad text
                // never blocks the picker.
                dateFormat.parse(str) ?: Date()
            } catch (ignored: Exception) {
                Date()
            }

            currentTime.time = oldDate
        }

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so year, month and day pass
        // through unchanged. DatePickerListener receives the picked date along with the field and
        // the value 1.
        val datePickerDialog = DatePickerDialog(
            activity, R.style.DateDialogStyle,
            DatePickerListener(editText, 1),
            currentTime.get(Calendar.YEAR),
            currentTime.get(Calendar.MONTH),
            currentTime.get(Calendar.DAY_OF_MONTH)
        )

        // Takes the first view in the picker's touchable list and clicks it in code before the
        // dialog is shown.
        val dateTextView = datePickerDialog.datePicker.touchables[0]
        dateTextView.performClick()

        // 設定最大日期為今天
        val maxDate = Calendar.getInstance()
        // The limit is the current moment in milliseconds, so today is the last day the picker
        // allows.
        datePickerDialog.datePicker.maxDate = maxDate.time.time

        // Shown only after all setup, so the user first sees the picker with the click and the
        // date limit already applied.
        datePickerDialog.show()
    }
}
