/*
 * Collects SdkRequestCollector only while the activity is at least STARTED; repeatOnLifecycle
 * cancels the collection when the activity stops, restarts it when it starts again, and returns
 * once the activity is destroyed.
 */
package ixravio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity
import kotlinx.coroutines.CoroutineScope

class BiometricStartCollector(
    val activity: SettingBiometricStartActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(state = Lifecycle.State.STARTED, block = { SdkRequestCollector(activity).collect() })
    }
}
