package ixravio

import com.dalverix.android.forms.ui.activity.login.LoginActivity
import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricLoginViewModel

/**
 * Collects the SDK request events of the biometric login view model for the login screen.
 */
class LoginEventCollector(val activity: LoginActivity) {

    suspend fun collect(): Nothing {
        val viewModel = (activity.biometricViewModel.value as BiometricLoginViewModel).sdkRequestEvent
        // Each SDK request event is handed to ActivityVerifyCollector, which is bound to
        // this activity.
        val collector = ActivityVerifyCollector(activity, 2)
        // Collecting the event flow never ends normally
        viewModel.collect(collector)
    }
}
