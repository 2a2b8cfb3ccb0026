/*
 * Passes each sdkRequestEvent from the activity's view model to an ActivityVerifyCollector built
 * with the value 4.
 */
package ixravio

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity

class SdkRequestCollector(private val activity: SettingBiometricStartActivity) {

    suspend fun collect() {
        activity.getViewModel().sdkRequestEvent.collect(ActivityVerifyCollector(activity, 4))
    }
}
