/*
 * Handles clicks on the forgot-account screen by driving LoginForgetAccountActivity directly. One
 * listener type is bound with an integer mode that selects what a click does. One mode closes the
 * activity, and one reads and checks the ID number before calling the activity's send method. The
 * remaining modes set useSmsMode one way or the other, restyle the third and fourth binding
 * buttons as a selected/unselected pair, and swap the tip text in sixthView. The listener holds no
 * state of its own; everything it reads and writes lives on the activity and its binding.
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

import com.dalverix.android.forms.ui.activity.login.LoginForgetAccountActivity

class ForgetAccountClickListener(
    private val activity: LoginForgetAccountActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode is fixed at construction: 0 and 1 match exactly, 2 selects the phone path, and
        // every other value, including negatives, falls to the email branch.
        when (mode) {
            0 -> {
                /* mode 0: close the screen */
                activity.finish()
            }
            1 -> {
                /* mode 1: validate the entered ID number and submit */
                activity.idNumber = activity.getTrimmedText((activity.binding.fifthView as EditText).text)
                // idNumber is stored on the activity before this check, so it is overwritten even
                // when it turns out empty and the request is skipped.
                if (activity.idNumber.isEmpty()) {
                    val hint = activity.getString(R.string.hint_idCard)
                    activity.showErrorMessage(hint)
                    // Returning after the hint keeps an empty ID from ever reaching
                    // sendForgetAccountRequest.
                    return
                }
                // Reached only with a non-empty trimmed ID, already stored in activity.idNumber.
                activity.sendForgetAccountRequest()
            }
            2 -> {
                /* mode 2: switch to phone verification mode */
                activity.useSmsMode = true
                // Announces the fourth button's label with the selected-state string, because that
                // button takes the highlighted corners_btn/white style below.
                val deselectedDesc = activity.getString(
                    R.string.accessibility_selected,
                    (activity.binding.fourthView as Button).text
                )
                // The announcement is sent only when accessibility is enabled, while the restyling
                // and tip change below always run.
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, deselectedDesc, am, event)
                }

                (activity.binding.thirdView as Button).background = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                (activity.binding.thirdView as Button).setTextColor(ContextCompat.getColor(activity, R.color.black))
                (activity.binding.fourthView as Button).background = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                (activity.binding.fourthView as Button).setTextColor(ContextCompat.getColor(activity, R.color.white))

                (activity.binding.sixthView as TextView).text = activity.getString(R.string.login_forget_account_tips_phone)
            }
            else -> {
                /* any other mode: switch to email verification mode */
                activity.useSmsMode = false
                // Mirror of mode 2: the third button's label is announced, and the third button
                // gets the highlighted style while the fourth is reset to corners_ed with black
                // text.
                val selectedDesc = activity.getString(
                    R.string.accessibility_selected,
                    (activity.binding.thirdView as Button).text
                )
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, selectedDesc, am, event)
                }

                (activity.binding.fourthView as Button).background = ContextCompat.getDrawable(activity, R.drawable.corners_ed)
                (activity.binding.fourthView as Button).setTextColor(ContextCompat.getColor(activity, R.color.black))
                (activity.binding.thirdView as Button).background = ContextCompat.getDrawable(activity, R.drawable.corners_btn)
                (activity.binding.thirdView as Button).setTextColor(ContextCompat.getColor(activity, R.color.white))

                (activity.binding.sixthView as TextView).text = activity.getString(R.string.login_forget_account_tips_email)
            }
        }
    }
}
