/*
 * A suspend function object that, when run in a coroutine, sends token into the view model's
 * sdkResultChannel, suspending until the channel accepts it.
 */
package ixravio

import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricAuthViewModel
import kotlinx.coroutines.CoroutineScope

class SdkResultSender(
    val viewModel: BiometricAuthViewModel,
    val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sdkResultChannel.send(token)
    }
}
