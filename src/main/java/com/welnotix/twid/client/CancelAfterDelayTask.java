/*
 * Runs 300 ms after a cancel error from the biometric prompt. It reports BIOMETRIC_USER_CANCEL to
 * the login task only while the callback's authSucceeded flag is still false, so a success
 * received in the meantime wins.
 */
package com.welnotix.twid.client;

public final class CancelAfterDelayTask implements Runnable
{
    public final BiometricAuthCallback callback;

    public CancelAfterDelayTask(BiometricAuthCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        if (callback.authSucceeded)
        {
            TwidCrypto.log.debug("Samsung A50 workaround: onAuthenticationSucceeded received within delay. Skipping ERROR_USER_CANCELED.");
        }
        else
        {
            callback.loginTask.error(ErrorCode.BIOMETRIC_USER_CANCEL);
        }
    }
}
