/*
 * Handles the login screen's clicks through one listener class whose branch is fixed by actionId
 * at construction. Action 0 checks the account and password and starts the login, 1 to 3 open
 * registration and recovery screens, 4 and 5 switch masking of the account and password fields,
 * and any other id dismisses the dialog and clears the inputs. Masking state lives in two activity
 * flags, biometricEnabled and allowPasswordLogin, which each click of 4 or 5 flips, so the icon
 * and field follow the flag.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.ImageView


import com.dalverix.android.forms.ui.activity.login.LoginForgetAccountActivity
import com.dalverix.android.forms.ui.activity.login.LoginForgetPasswordActivity
import com.dalverix.android.forms.ui.activity.register.RegisterCountryInfoActivity

import java.util.regex.Pattern

class LoginClickListener
    (
    private val activity: com.dalverix.android.forms.ui.activity.login.LoginActivity,
    private val actionId: Int
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        var loginActivity = activity

        when (actionId)
        {
            0 ->
            {
                // edLoginPassword holds the password here. It is the same field whose masking action 5
                // toggles.
                val prevLabel = loginActivity.binding.edLoginPassword as EditText

                // Both values are read through getTrimmedText, and only the account goes on to the
                // length and character checks; the password is only checked for being empty.
                val account = loginActivity.getTrimmedText((loginActivity.binding.edLoginAccount as EditText).text)
                val password = loginActivity.getTrimmedText(prevLabel.text)

                // Each failed check shows one message and returns, so the account is neither
                // stored nor submitted.
                if (account.isEmpty() || password.isEmpty())
                {
                    val tip: String = loginActivity.getString(StringIds2.login_empty)
                    loginActivity.showErrorMessage(tip)
                    return
                }

                val isMatch: Boolean

                // The allowed length is 3 to 15 inclusive: "ab" gives account_error, while "abc_1"
                // passes the length check and then fails the pattern.
                if (account.length < 3 || account.length > 15)
                {
                    val tip: String = loginActivity.getString(StringIds2.account_error)
                    loginActivity.showErrorMessage(tip)
                    return
                } else
                {
                    // matches() tests the whole string against ASCII letters and digits, so a
                    // single underscore, space or non-ASCII letter fails it.
                    isMatch = Pattern.compile("^[A-Za-z0-9]+$").matcher(account).matches()
                    if (!isMatch)
                    {
                        val tip: String = loginActivity.getString(StringIds2.isValid)
                        loginActivity.showErrorMessage(tip)
                        return
                    }
                }
                // The account is stored under the key "account" before performLogin runs.
                loginActivity.putSecureValue("account", account)
                loginActivity.performLogin()
            }

            4 ->
            {
                // Toggles masking of the account field
                if (!loginActivity.biometricEnabled)
                {
                    (loginActivity.binding.ivAccount as ImageView).setImageResource(DrawableIds2.form_icon_eyeclose)
                    (loginActivity.binding.edLoginAccount as EditText).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    // After this click the flag is true and the account field is masked; the next
                    // click takes the else branch and unmasks it.
                    loginActivity.biometricEnabled = true
                } else
                {
                    (loginActivity.binding.ivAccount as ImageView).setImageResource(DrawableIds2.form_icon_eye)
                    (loginActivity.binding.edLoginAccount as EditText).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    loginActivity.biometricEnabled = false
                }
            }

            5 ->
            {
                val prevLabel = loginActivity.binding.edLoginPassword as EditText

                // When the flag is false the field is shown, so this click announces
                // accessibility_reg_secret_hide, sets the flag and masks the password; the
                // announcement is sent before the field changes.
                if (!loginActivity.allowPasswordLogin)
                {
                    val tip = loginActivity.getString(StringIds2.accessibility_reg_secret_hide)

                    val am = loginActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled)
                    {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, tip, am, event)
                    }

                    loginActivity.allowPasswordLogin = true
                    (loginActivity.binding.ivPassword as ImageView).setImageResource(DrawableIds2.form_icon_eyeclose)

                    prevLabel.transformationMethod = PasswordTransformationMethod.getInstance()
                } else
                {
                    val tip = loginActivity.getString(StringIds2.accessibility_reg_secret_show)

                    val am = loginActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled)
                    {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, tip, am, event)
                    }

                    loginActivity.allowPasswordLogin = false
                    (loginActivity.binding.ivPassword as ImageView).setImageResource(DrawableIds2.form_icon_eye)

                    prevLabel.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }

            1 ->
            {
                // Registration replaces this screen through startActivityAndFinish, while the two
                // recovery screens below open through startActivityWithAnim.
                loginActivity.startActivityAndFinish(Intent(loginActivity, RegisterCountryInfoActivity::class.java))
            }

            2 ->
            {
                loginActivity.startActivityWithAnim(Intent(loginActivity, LoginForgetAccountActivity::class.java))
            }

            3 ->
            {
                loginActivity.startActivityWithAnim(Intent(loginActivity, LoginForgetPasswordActivity::class.java))
            }

            else ->
            {
                // The dialog is dismissed before the inputs are cleared.
                loginActivity.dismissDialog()
                loginActivity.clearInputs()
            }
        }
    }
}
