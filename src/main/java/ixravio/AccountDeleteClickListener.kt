/*
 * One listener class serves four actions of the account-deletion settings screen, picked by type:
 * BACK opens SettingActivity, CANCEL finishes the screen, SUBMIT checks the reason field and then
 * either asks for confirmation or submits, and any other type toggles masking of the secret field.
 * Every branch reads or writes the state of the activity it was built with (binding, verifyState,
 * passwordHidden), so each instance is tied to one activity and one action.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity
import com.dalverix.android.forms.ui.activity.setting.SettingActivity

class AccountDeleteClickListener(val activity: SettingAccountDeleteActivity, val type: Int): View.OnClickListener {

    /**
     * Values for type; the password toggle has no constant and is reached by any other value, for
     * example 3.
     */
    companion object {
        const val BACK = 0
        const val CANCEL = 1
        const val SUBMIT = 2
    }

    override fun onClick(view: View?) {
        with(activity) {
            when (type) {
                // Unlike CANCEL, this branch does not call finish, so it only starts
                // SettingActivity on top of this screen.
                BACK -> startActivity(Intent(this, SettingActivity::class.java))

                CANCEL -> finish()

                SUBMIT -> {
                    // Collects every validation message so that they are all shown together in one
                    // error message; as written, only the reason check adds to it.
                    val errList: MutableList<String> = mutableListOf()
                    // True when the field is blank after trimming, so input of only spaces such as
                    // "   " counts as empty.
                    val reason: Boolean = binding.edReason.text.toString().trim().isEmpty()
                    if (reason) {
                        // The hint depends on the verifyState ordinal. Only ordinals 0 and 1 have a
                        // message, and any other ordinal throws.
                        val message: String = when (verifyState.value.ordinal) {
                            0 -> getString(StringIds2.setting_delete_account_reason_hint)
                            1 -> getString(StringIds2.setting_delete_account_reason_hint_2)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        errList.add(message)
                        // The red background marks the field as invalid; the else branch restores
                        // the normal background, so a corrected entry loses the mark on the next
                        // submit.
                        binding.edReason.background = ContextCompat.getDrawable(this, DrawableIds.corners_ed_red)
                    }
                    else {
                        binding.edReason.background = ContextCompat.getDrawable(this, DrawableIds.corners_ed)
                    }
                    if (errList.isEmpty()) {
                        // Only the DELETE state asks for confirmation, through a message dialog
                        // whose positive and negative buttons use DeleteDialogListener types 0 and
                        // 1; the other state calls submitDeleteRequest straight away.
                        if (verifyState.value == SettingAccountDeleteActivity.DeleteAccountType.DELETE) {
                            val positive = DeleteDialogListener(this, 0)
                            val negative = DeleteDialogListener(this, 1)
                            // onClick already runs on the main thread, so runOnUiThread runs the
                            // dialog task at once rather than queueing it.
                            runOnUiThread(MessageDialogTask(this, this, positive, negative, 0))
                        }
                        else {
                            submitDeleteRequest()
                        }
                    }
                    else {
                        // Messages are joined with newlines, so two messages "a" and "b" are shown
                        // as "a\nb".
                        val errStr = errList.joinToString("\n")
                        showErrorMessage(errStr)
                    }
                }

                else -> {
                    // passwordHidden false means the password is currently readable. This branch
                    // masks it and sets passwordHidden to true.
                    if (!passwordHidden) {
                        val message = getString(StringIds2.accessibility_reg_secret_hide)
                        // Announce the new state to accessibility services
                        val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                        // The announcement is built and sent only when accessibility is enabled;
                        // the icon and masking change below happens either way.
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                            event.text.add(message)
                            manager.sendAccessibilityEvent(event)
                        }
                        binding.ivPassword.setImageResource(DrawableIds.form_icon_eyeclose)
                        // PasswordTransformationMethod draws each character as a dot, while the
                        // else branch's HideReturnsTransformationMethod shows the text as typed.
                        binding.edSecret.transformationMethod = PasswordTransformationMethod.getInstance()
                        // passwordHidden is the only toggle state, and each click flips it, so
                        // later clicks alternate between the two branches and keep the icon in
                        // step.
                        passwordHidden = true
                    }
                    else {
                        val message = getString(StringIds2.accessibility_reg_secret_show)
                        // Announce the new state to accessibility services
                        val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                            event.text.add(message)
                            manager.sendAccessibilityEvent(event)
                        }
                        binding.ivPassword.setImageResource(DrawableIds.form_icon_eye)
                        binding.edSecret.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        passwordHidden = false
                    }
                }
            }
        }
    }

}
