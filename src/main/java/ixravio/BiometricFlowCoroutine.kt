package ixravio

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity

/**
 * The return type is Nothing, so this call never completes normally.
 */
suspend fun BiometricVerifyActivity.runBiometricFlow(): Nothing =
    loginViewModel.sdkRequestEvent.handle(::handleSDKRequest)
