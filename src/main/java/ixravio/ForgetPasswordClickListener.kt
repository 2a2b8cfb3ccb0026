/*
 * Handles the forgot-password screen's buttons, choosing the behavior from the action number it
 * was built with. Action 1 reads and checks the account field, then asks the activity to send a
 * reset code, with an ActivityCallback2 of case 14 for the reply. Action 2 and every number other
 * than 0 and 1 set activity.isPhoneMode and restyle the two mode buttons and the tips text. Action
 * 0 closes the screen. Action 1 passes the isPhoneMode value to sendForgetCode, so the mode button
 * tapped last goes with the request.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.login.LoginForgetPasswordActivity
import java.util.regex.Pattern

class ForgetPasswordClickListener(
    val activity: LoginForgetPasswordActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Validate the entered account and send the reset request
            1 -> {
                // The trimmed text is stored on the activity first, and the checks below read it
                // back from activity.idNumber.
                val idNumber = activity.getTrimmedText((activity.binding.fifthView as EditText).text)
                activity.idNumber = idNumber
                if (idNumber.isEmpty()) {
                    activity.showErrorMessage(activity.getString(R.string.account_empty))
                } else {
                    // An account is accepted only if it is 3 to 15 characters long, inclusive, and
                    // made only of ASCII letters and digits. For example, "AB12" passes, "AB-12"
                    // gets the isValid message, and "AB" falls through to account_error.
                    if (activity.idNumber.length >= 3 && activity.idNumber.length <= 15) {
                        if (!Pattern.compile("^[A-Za-z0-9]+$").matcher(activity.idNumber).matches()) {
                            activity.showErrorMessage(activity.getString(R.string.isValid, activity.getString(R.string.account)))
                            return
                        }
                        // Returning right after sending means account_error below is shown only
                        // for lengths outside 3 to 15.
                        activity.sendForgetCode(activity.idNumber, activity.isPhoneMode, ActivityCallback2(activity, 14))
                        return
                    }
                    activity.showErrorMessage(activity.getString(R.string.account_error))
                }
            }

            // Switch to phone verification
            2 -> {
                // Set before restyling, so a later tap on action 1 sends the request in phone
                // mode.
                activity.isPhoneMode = true
                activity.binding.apply {
                    // accessibility 變更選取方式2
                    val description: String = this@ForgetPasswordClickListener.activity.getString(R.string.accessibility_selected, (fourthView as Button).text)
                    val accessibilityManager = this@ForgetPasswordClickListener.activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // The announcement is sent only when accessibility is on. It names the button
                    // being selected, which is fourthView's text here and thirdView's in the
                    // e-mail branch.
                    if (accessibilityManager.isEnabled) {
                        val accessibilityEvent = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, description, accessibilityManager, accessibilityEvent)
                    }
                    (thirdView as Button).background = ContextCompat.getDrawable(this@ForgetPasswordClickListener.activity, R.drawable.corners_ed)
                    (thirdView as Button).setTextColor(ContextCompat.getColor(this@ForgetPasswordClickListener.activity, R.color.black))
                    (fourthView as Button).background = ContextCompat.getDrawable(this@ForgetPasswordClickListener.activity, R.drawable.corners_btn)
                    (fourthView as Button).setTextColor(ContextCompat.getColor(this@ForgetPasswordClickListener.activity, R.color.white))
                    (sixthView as TextView).text = this@ForgetPasswordClickListener.activity.getString(R.string.login_forget_account_tips_phone)
                }
            }

            // Close the screen
            0 -> {
                activity.finish()
            }

            // Switch to e-mail verification
            else -> {
                // Any action other than 0, 1 or 2 lands here and selects e-mail mode.
                activity.isPhoneMode = false
                activity.binding.apply {
                    val description: String = this@ForgetPasswordClickListener.activity.getString(R.string.accessibility_selected, (thirdView as Button).text)
                    val accessibilityManager = this@ForgetPasswordClickListener.activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val accessibilityEvent = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, description, accessibilityManager, accessibilityEvent)
                    }
                    (fourthView as Button).background = ContextCompat.getDrawable(this@ForgetPasswordClickListener.activity, R.drawable.corners_ed)
                    (fourthView as Button).setTextColor(ContextCompat.getColor(this@ForgetPasswordClickListener.activity, R.color.black))
                    (thirdView as Button).background = ContextCompat.getDrawable(this@ForgetPasswordClickListener.activity, R.drawable.corners_btn)
                    (thirdView as Button).setTextColor(ContextCompat.getColor(this@ForgetPasswordClickListener.activity, R.color.white))
                    (sixthView as TextView).text = this@ForgetPasswordClickListener.activity.getString(R.string.login_forget_account_tips_email)
                }
            }
        }

    }
}
