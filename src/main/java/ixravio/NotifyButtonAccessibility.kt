package ixravio

import com.dalverix.android.forms.ui.activity.setting.SettingNotifyActivity

/**
 * The notify button's spoken label, what a tap does: send a test notification while notifications
 * are on ([enabled]), else open the app's system notification page.
 */
class NotifyButtonAccessibility(private val activity: SettingNotifyActivity, private val enabled: Boolean) : ValueSupplier {
    override fun invoke(): Any =
        activity.getString(if (enabled) StringIds2.setting_notify_test else StringIds2.setting_notify_page)
}
