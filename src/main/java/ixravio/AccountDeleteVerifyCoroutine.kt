/*
 * Suspends collecting the delete-verify view model's sdkRequestEvent, passing each value to an
 * ActivityVerifyCollector built with case 3.
 */
package ixravio

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity

suspend fun AccountDeleteVerifyCoroutine(activity: SettingAccountDeleteVerifyActivity) {
    val settingPrompt = activity.getViewModel().sdkRequestEvent
    settingPrompt.collect(ActivityVerifyCollector(activity, 3))
}
