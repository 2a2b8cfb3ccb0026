/*
 * Passes biometric prompt outcomes to a KeyDeleteResultHandler: success reports TRUE with a null
 * error, and failure reports FALSE with the authentication error.
 */
package ixravio;

import androidx.biometric.BiometricPrompt;

import com.dalverix.mobile.authentication.protocol.BiometricAuthCallback;
import com.dalverix.mobile.authentication.protocol.DataError;

public final class BiometricAuthCallback2 extends BiometricAuthCallback {
    public final KeyDeleteResultHandler callback;

    public BiometricAuthCallback2(KeyDeleteResultHandler keyDeleteResultHandler) {
        this.callback = keyDeleteResultHandler;
    }

    @Override
    public final void handleSuccess(BiometricPrompt.AuthenticationResult authenticationResult) {
        VerifyUtilsKt.checkParameterNotNull(authenticationResult, "result");
        // The authentication result itself is not forwarded; only the success flag reaches the
        // handler.
        this.callback.invoke(Boolean.TRUE, null);
    }

    @Override
    public final void handleError(DataError.Authentication authentication) {
        VerifyUtilsKt.checkParameterNotNull(authentication, "error");
        this.callback.invoke(Boolean.FALSE, authentication);
    }
}
