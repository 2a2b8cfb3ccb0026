/*
 * Biometric login that fixes the verification type to "A" and sends no phone number, with a new
 * AuthRepository by default.
 */
package com.dalverix.android.forms.ui.activity.login.viewmodel;

public final class BiometricLoginViewModel extends BiometricAuthViewModel {

    public final void startLoginProcess(String token, String userAgent, String uuid, String sdkStartData) {
        startVerifyProcess(token, userAgent, uuid, "A", null, sdkStartData);
    }

    public BiometricLoginViewModel() {
        super(null, 1, null);
    }
}
