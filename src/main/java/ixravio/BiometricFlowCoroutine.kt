package ixravio

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity

/**
 * The return type is Nothing, so this call never completes normally: each challenge that the view
 * model emits goes to ActivityVerifyCollector kind 0.
 */
suspend fun BiometricVerifyActivity.runBiometricFlow(): Nothing =
    loginViewModel.sdkRequestEvent.collect(ActivityVerifyCollector(this, 0))
