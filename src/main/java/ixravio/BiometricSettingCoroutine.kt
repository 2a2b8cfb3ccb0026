/*
 * Resets the biometric settings screen's UI, then suspends collecting requestEvent into a
 * BiometricStatusCollector.
 */
package ixravio

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity

suspend fun BiometricSettingCoroutine(activity: SettingBiometricActivity) {
    activity.resetUi()
    val settingPrompt = activity.getViewModel().requestEvent
    settingPrompt.collect(BiometricStatusCollector(activity))
}
