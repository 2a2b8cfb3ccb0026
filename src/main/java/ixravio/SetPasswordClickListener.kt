/*
 * Handles the set-password screen's clicks through one listener class whose branch is fixed by
 * actionId at construction. Action 0 copies the three inputs into the activity's verifyCode,
 * password and rePassword fields, validates them in a fixed order and calls sendResetPassword only
 * when all checks pass. Actions 1 and 2 switch masking of the password and re-entry fields, kept
 * in the activity flags resendEnabled and sendEnabled. Any other id requests a new code while the
 * activity's state counter is below 2, restarting the timer before the request.
 */
package ixravio

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.ImageView

import com.dalverix.android.forms.ui.activity.login.LoginSetPasswordActivity

class SetPasswordClickListener
    (
    private val activity: LoginSetPasswordActivity,
    private val actionId: Int
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        var keyActivity = activity

        when (actionId)
        {
            0 ->
            {
                val binding = keyActivity.binding
                // These activity fields are overwritten on every submit click, before any check,
                // so they hold the latest input even when validation fails.
                keyActivity.verifyCode = keyActivity.getTrimmedText((binding.verifyCodeInput as EditText).text)
                keyActivity.password = keyActivity.getTrimmedText((binding.passwordInput as EditText).text)
                keyActivity.rePassword = keyActivity.getTrimmedText((binding.rePasswordInput as EditText).text)

                // The rule check runs on every click, but its result is only used once the code
                // and password are both non-empty.
                val listResult = SecretAllowValidator.checkRules(keyActivity.password)

                // Checks run in order and only the first failure is shown: an empty code with a
                // weak password reports only verify_code_empty, and a mismatch is reported only
                // after all password rules pass.
                if (keyActivity.verifyCode == "")
                {
                    val tip = keyActivity.getString(StringIds2.verify_code_empty)
                    keyActivity.showErrorMessage(tip)
                } else if (keyActivity.password == "")
                {
                    val tip = keyActivity.getString(StringIds2.secret_empty)
                    keyActivity.showErrorMessage(tip)
                } else if (listResult.isNotEmpty())
                {
                    // Each broken rule becomes one line through PasswordRuleMessageMapper, and the
                    // lines are joined with newlines.
                    val tips = listResult.joinToString(separator = "\n", transform = PasswordRuleMessageMapper(keyActivity, 0))
                    keyActivity.showErrorMessage(tips)
                } else if (keyActivity.rePassword != keyActivity.password)
                {
                    val tip = keyActivity.getString(StringIds2.secret_no_match)
                    keyActivity.showErrorMessage(tip)
                } else
                {
                    keyActivity.sendResetPassword()
                }
            }

            1 ->
            {
                val binding = keyActivity.binding

                // resendEnabled true means the password field is masked; a click with the flag
                // false announces the hide message, sets the flag and masks the field, and the
                // next click reverses all three.
                if (!keyActivity.resendEnabled)
                {
                    val tip = keyActivity.getString(StringIds2.accessibility_reg_secret_hide)

                    val am = keyActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled)
                    {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, tip, am, event)
                    }

                    keyActivity.resendEnabled = true
                    (binding.passwordVisibilityIcon as ImageView).setImageResource(DrawableIds.form_icon_eyeclose)

                    (binding.passwordInput as EditText).transformationMethod = PasswordTransformationMethod.getInstance()
                } else
                {
                    val tip = keyActivity.getString(StringIds2.accessibility_reg_secret_show)

                    val am = keyActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled)
                    {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, tip, am, event)
                    }

                    keyActivity.resendEnabled = false
                    (binding.passwordVisibilityIcon as ImageView).setImageResource(DrawableIds.form_icon_eye)

                    (binding.passwordInput as EditText).transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }

            2 ->
            {
                val binding = keyActivity.binding

                // Same toggle as action 1, but for the re-entry field and its icon, with its own
                // flag sendEnabled, so the two fields mask independently.
                if (!keyActivity.sendEnabled)
                {
                    val tip = keyActivity.getString(StringIds2.accessibility_reg_secret_hide)

                    val am = keyActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled)
                    {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, tip, am, event)
                    }

                    keyActivity.sendEnabled = true
                    (binding.rePasswordVisibilityIcon as ImageView).setImageResource(DrawableIds.form_icon_eyeclose)

                    (binding.rePasswordInput as EditText).transformationMethod = PasswordTransformationMethod.getInstance()
                } else
                {
                    val tip = keyActivity.getString(StringIds2.accessibility_reg_secret_show)

                    val am = keyActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled)
                    {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, tip, am, event)
                    }

                    keyActivity.sendEnabled = false
                    (binding.rePasswordVisibilityIcon as ImageView).setImageResource(DrawableIds.form_icon_eye)

                    (binding.rePasswordInput as EditText).transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }

            else ->
            {
                // At most two resends are allowed
                if (keyActivity.state < 2)
                {
                    // The counter rises before the request, so it counts attempts: starting from
                    // 0, two clicks take it to 2 and a third click shows sms_limit_no instead.
                    keyActivity.state++
                    val idNumber = keyActivity.intent.getStringExtra("idNumber") ?: ""
                    val isSMS = keyActivity.intent.getBooleanExtra("isSMS", false)
                    // The timer restarts before sendForgetCode is called, and
                    // LoginSetPasswordHandler with action 1 is passed as its callback.
                    keyActivity.restartTimer()
                    keyActivity.sendForgetCode(idNumber, isSMS, LoginSetPasswordHandler(keyActivity, 1))
                } else
                {
                    val tip = keyActivity.getString(StringIds2.sms_limit_no)
                    keyActivity.showErrorMessage(tip)
                }
            }
        }
    }
}
