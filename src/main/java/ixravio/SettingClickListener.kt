/*
 * Routes a click on the settings screen by the integer given at construction: most values open a
 * settings sub-screen from the hosting activity, and others change state in place. Value 7 flips a
 * string flag between "Y" and "N", sets or clears the window's FLAG_SECURE, and restyles a toggle
 * and two labels to match. Value 8 flips the activity's isForeignUser flag, announces the change
 * to accessibility services, restyles its toggle, stores "US" or "TW" in Config.language and under
 * "language", applies the locale and recreates the activity. Values without a branch fall through
 * to the activity's handleOtherClick.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.Config
import com.dalverix.android.forms.ui.activity.MainActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity
import com.dalverix.android.forms.ui.activity.setting.SettingActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity
import com.dalverix.android.forms.ui.activity.setting.SettingChangePasswordActivity
import com.dalverix.android.forms.ui.activity.setting.SettingNotifyActivity
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentActivity
import com.dalverix.android.forms.ui.activity.setting.SettingPermissionActivity
import java.util.Locale

/**
 * Click handler for the entries of the settings screen; [action] selects the entry.
 */
class SettingClickListener(private val activity: SettingActivity, private val action: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the choice rests only on action; the same instance attached
     * to several views does the same thing for each, and a null view changes nothing.
     */
    override fun onClick(v: View?) {
        when (this@SettingClickListener.action) {
            0 -> {
                activity.goToMainActivity()
            }
            // Each plain navigation builds an explicit intent for one settings screen and starts
            // it without finishing this activity.
            1 -> activity.startActivity(Intent(activity, SettingPaymentActivity::class.java))
            2 -> activity.startActivity(Intent(activity, SettingAutoPayActivity::class.java))
            3 -> {
                // The stored "loginStatus" value is read with "N" as its default, and the type
                // extra is CANCEL only when that value is exactly "R"; any other value, including
                // the default, sends DELETE.
                val i = Intent(activity, SettingAccountDeleteActivity::class.java)
                if (activity.getSecureValue("loginStatus", "N") == "R")
                    i.putExtra("com.dalverix.android.forms.type", SettingAccountDeleteActivity.DeleteAccountType.CANCEL)
                else
                    i.putExtra("com.dalverix.android.forms.type", SettingAccountDeleteActivity.DeleteAccountType.DELETE)
                activity.startActivity(i)
            }
            4 -> activity.startActivity(Intent(activity, SettingPermissionActivity::class.java))
            5 -> activity.startActivity(Intent(activity, SettingBiometricActivity::class.java))
            6 -> activity.startActivity(Intent(activity, SettingNotifyActivity::class.java))
            // Only "Y" counts as on, so any other value is treated as off and becomes "Y" on the
            // next tap.
            7 -> {
                // Toggle screen capture state
                if (activity.screenCapture == "Y") {
                    activity.screenCapture = "N"
                    // Block screen capture
                    activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE)

                    // The toggle drawable and the two label colours always change together,
                    // leaving one label white and the other in the hint colour, so the pair shows
                    // which side is active.
                    activity.getForeignToggle()?.background = ContextCompat.getDrawable(activity, R.drawable.toggle_right)
                    activity.getBiometricLabel()?.setTextColor(ContextCompat.getColor(activity, R.color.textHint))
                    activity.getPermissionLabel()?.setTextColor(ContextCompat.getColor(activity, R.color.white))
                } else {
                    activity.screenCapture = "Y"
                    // Allow screen capture
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

                    activity.getForeignToggle()?.background = ContextCompat.getDrawable(activity, R.drawable.toggle_left)
                    activity.getBiometricLabel()?.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    activity.getPermissionLabel()?.setTextColor(ContextCompat.getColor(activity, R.color.textHint))
                }
            }
            8 -> {
                // The flag is flipped first because the announcement, the restyling, the stored
                // region and the locale below all read its new value.
                activity.isForeignUser = !activity.isForeignUser

                // Build announcement based on the new language state
                val announcement = if (activity.isForeignUser) {
                    activity.getString(R.string.accessibility_toggle_lang, activity.getString(R.string.accessibility_lang_english))
                } else {
                    activity.getString(R.string.accessibility_toggle_lang, activity.getString(R.string.accessibility_lang_chinese))
                }

                val accessibilityManager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // The announcement is sent only while accessibility is enabled, and the same
                // obtained event is passed in both event arguments of the helper.
                if (accessibilityManager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                            event,
                            AccessibilityEvent.TYPE_ANNOUNCEMENT,
                            announcement,
                            accessibilityManager,
                            event)
                }

                // Update UI based on the language state
                if (activity.isForeignUser) {
                    activity.getTaiwanToggle()?.background = ContextCompat.getDrawable(activity, R.drawable.toggle_right)
                    activity.getTaiwanLabel()?.setTextColor(ContextCompat.getColor(activity, R.color.textHint))
                    activity.getForeignLabel()?.setTextColor(ContextCompat.getColor(activity, R.color.white))

                    // The region is stored under "language" as well as set in Config, so the
                    // choice outlives this screen.
                    Config.language = "US"
                    activity.putSecureValue("language", Config.language)
                } else {
                    activity.getTaiwanToggle()?.background = ContextCompat.getDrawable(activity, R.drawable.toggle_left)
                    activity.getTaiwanLabel()?.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    activity.getForeignLabel()?.setTextColor(ContextCompat.getColor(activity, R.color.textHint))

                    Config.language = "TW"
                    activity.putSecureValue("language", Config.language)
                }

                val config: Configuration = activity.resources.configuration
                // The locale is English for a foreign user and Chinese with the TW region
                // otherwise, matching the "US"/"TW" value stored above.
                val locale = if (activity.isForeignUser) Locale.ENGLISH else Locale("zh", "TW")

                config.setLocale(locale)

                // From API 25 on, createConfigurationContext is called; below that, the deprecated
                // updateConfiguration writes the locale into the activity's resources along with
                // their display metrics.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    activity.createConfigurationContext(config)
                } else {
                    @Suppress("DEPRECATION")
                    activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
                }
                // Recreation comes last, after the flag, stored region and locale are all set, so
                // the new instance can read the updated state.
                activity.recreateActivity()
            }
            9 -> {
                val intent = Intent(activity, MainActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in
                // the task instead of stacking another copy on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The "closeApp" marker is stored before the intent is started, so it is already
                // written when MainActivity comes up.
                activity.putSecureValue("closeApp", "close")
                activity.startActivityAndFinish(intent)
            }
            // Branches 10 and 11 are matched by value, so their order here does not matter; both
            // screens open through the animated start rather than plain startActivity.
            11 -> activity.startActivityWithAnim(Intent(activity, SettingChangePasswordActivity::class.java))
            10 -> activity.startActivityWithAnim(Intent(activity, SettingAccountDataActivity::class.java))
            else -> activity.handleOtherClick()
        }
    }

}
