/*
 * Reruns the activity's biometric flow whenever it reaches STARTED, cancelling that run when it
 * falls below STARTED.
 */
package ixravio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity

class BiometricLifecycleCollector(private val activity: BiometricVerifyActivity) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { activity.runBiometricFlow() }
    }
}
