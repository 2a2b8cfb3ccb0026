/*
 * Shows a prepared biometric prompt when run. BiometricLoginTask posts it to the main thread. Any
 * exception from authenticate is logged and ends the task with ErrorCode.ERROR.
 */
package com.welnotix.twid.client;

import androidx.biometric.BiometricPrompt;

public final class BiometricAuthenticateRunnable implements Runnable
{
    public final CryptoTask task;
    public final BiometricPrompt prompt;
    public final BiometricPrompt.PromptInfo promptInfo;

    public BiometricAuthenticateRunnable(CryptoTask task, BiometricPrompt biometricPrompt, BiometricPrompt.PromptInfo promptInfo)
    {
        this.task = task;
        this.prompt = biometricPrompt;
        this.promptInfo = promptInfo;
    }

    @Override
    public final void run()
    {
        try
        {
            // Returns once the prompt is shown; the outcome arrives later through the prompt's
            // callback.
            prompt.authenticate(promptInfo);
        }
        catch (Exception e)
        {
            TwidCrypto.log.error("", e);
            task.error(ErrorCode.ERROR);
        }
    }
}
