/*
 * Wraps a Signature in a CryptoObject and asks the BiometricPrompt to authenticate it. The
 * keystore key can sign only after the user passes the prompt.
 */
package com.welnotix.twid.client;

import androidx.biometric.BiometricPrompt;

import java.security.Signature;

/**
 * Shows, on the main thread, the prompt that unlocks a keystore key for one signature.
 */
public final class BiometricSignRunnable implements Runnable {
    public final CryptoTask task;
    public final BiometricPrompt prompt;
    public final BiometricPrompt.PromptInfo promptInfo;
    public final Signature signature;

    public BiometricSignRunnable(CryptoTask task, BiometricPrompt prompt, BiometricPrompt.PromptInfo promptInfo, Signature signature) {
        this.task = task;
        this.prompt = prompt;
        this.promptInfo = promptInfo;
        this.signature = signature;
    }

    @Override
    public void run() {
        // If the prompt cannot be shown, the cause is logged and the task fails with
        // ErrorCode.ERROR.
        try {
            prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(signature));
        } catch (Exception e) {
            TwidCrypto.log.error("", e);
            task.error(ErrorCode.ERROR);
        }
    }
}
