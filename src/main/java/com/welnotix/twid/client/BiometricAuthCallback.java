/*
 * Receives the outcome of the biometric prompt for one login task. On success it decrypts the
 * stored bio item with the key for keyId and reports the decrypted bytes to the task. A
 * negative-button or user-cancel error is not reported at once: a delayed check on the main looper
 * reads the shared authSucceeded flag and reports the cancel only if success has not arrived by
 * then.
 */
package com.welnotix.twid.client;

import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;

import com.welnotix.twid.util.KeyStoreManager;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback
{
    /**
     * Becomes true once success is received and is never reset, so a cancel checked later by
     * CancelAfterDelayTask is then dropped.
     */
    public boolean authSucceeded = false;
    public final BiometricLoginTask loginTask;
    public final Long keyId;
    public final byte[] data;

    public BiometricAuthCallback(BiometricLoginTask biometricLoginTask, Long keyId, byte[] data)
    {
        loginTask = biometricLoginTask;
        this.keyId = keyId;
        this.data = data;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString)
    {
        super.onAuthenticationError(errorCode, errString);
        TwidCrypto.log.warnFormat("Authentication error: {}, {}", errorCode, errString);
        // A negative-button or user cancel is checked again after 300 ms instead of being reported
        // at once.
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED)
        {
            // 使用者選擇「取消」。
            // Samsung A50 問題：onAuthenticationSucceeded 早於 onAuthenticationError 送出，
            // 設定一個延遲時間，避免發生 Samsung A50 的問題。
            new Handler(Looper.getMainLooper()).postDelayed(new CancelAfterDelayTask(BiometricAuthCallback.this), 300L);
        }
        else
        {
            // Any other error code ends the task at once with BIOMETRIC_AUTH_FAIL.
            loginTask.error(ErrorCode.BIOMETRIC_AUTH_FAIL);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
    {
        super.onAuthenticationSucceeded(result);
        // Set before decrypting, so a pending cancel check is skipped even when decryption then
        // fails.
        authSucceeded = true;
        try
        {
            // 解密與存取憑證
            KeyStoreManager keyStoreManager = KeyStoreManager.getInstance();
            // Unboxes the Long; a null keyId throws NullPointerException here, which the catch
            // below reports as BIOMETRIC_LOAD_NOT_ALLOWED.
            long keyId = BiometricAuthCallback.this.keyId;
            byte[] data = BiometricAuthCallback.this.data;
            keyStoreManager.getClass();
            byte[] decrypted = KeyStoreManager.decryptWithBioKey(keyId, data);
            loginTask.reportResult(new BiometricAuthResult(decrypted));
        }
        catch (Exception e)
        {
            TwidCrypto.log.error("", e);
            loginTask.error(ErrorCode.BIOMETRIC_LOAD_NOT_ALLOWED);
        }
    }
}
