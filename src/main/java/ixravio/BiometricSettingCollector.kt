/*
 * Used as a suspend function of a CoroutineScope, it calls BiometricSettingCoroutine with the
 * activity each time it reaches STARTED, cancelling below STARTED, until destroyed.
 */
package ixravio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity
import kotlinx.coroutines.CoroutineScope

class BiometricSettingCollector(private val activity: SettingBiometricActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BiometricSettingCoroutine(activity)
        }
    }
}
