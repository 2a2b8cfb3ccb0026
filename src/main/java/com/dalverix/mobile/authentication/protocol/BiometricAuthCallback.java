package com.dalverix.mobile.authentication.protocol;

import android.util.Log;

import androidx.biometric.BiometricPrompt;

import java.security.SignatureException;

/**
 * Maps BiometricPrompt error codes onto DataError.Authentication values. Both callbacks are final,
 * so subclasses only implement handleSuccess and handleError. A rejected attempt that the prompt
 * retries reaches neither.
 */
public abstract class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback
{
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString)
    {
        super.onAuthenticationError(errorCode, errString);

        // The handler runs before the log line, so if handleError throws, nothing is logged.
        handleError(getError(errorCode));

        Log.e("Biometric", "ErrorCode: " + errorCode + ", ErrorString: " + errString);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
    {
        super.onAuthenticationSucceeded(result);

        try {
            handleSuccess(result);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }

    private DataError.Authentication getError(int errorCode)
    {
        switch (errorCode)
        {
            case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
                return DataError.Authentication.NO_DEVICE_CREDENTIAL;

            case BiometricPrompt.ERROR_CANCELED:
                return DataError.Authentication.CANCELED;

            case BiometricPrompt.ERROR_USER_CANCELED:
                return DataError.Authentication.USER_CANCELED;

            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                return DataError.Authentication.NO_BIOMETRICS;

            case BiometricPrompt.ERROR_LOCKOUT:
                return DataError.Authentication.LOCKOUT;

            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                return DataError.Authentication.LOCKOUT_PERMANENT;

            // The negative button maps to USER_CANCELED, so handlers cannot tell it apart from a
            // user cancel.
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                return DataError.Authentication.USER_CANCELED;

            case BiometricPrompt.ERROR_NO_SPACE:
                return DataError.Authentication.NO_SPACE;

            case BiometricPrompt.ERROR_TIMEOUT:
                return DataError.Authentication.TIMEOUT;

            case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
                return DataError.Authentication.UNABLE_TO_PROCESS;

            case BiometricPrompt.ERROR_VENDOR:
                return DataError.Authentication.VENDOR;

            // Every code not listed above, including any added later, becomes UNKNOWN.
            default:
                return DataError.Authentication.UNKNOWN;
        }
    }

    public abstract void handleSuccess(BiometricPrompt.AuthenticationResult result) throws SignatureException;

    public abstract void handleError(DataError.Authentication error);
}
