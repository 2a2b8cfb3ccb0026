/*
 * Runs a biometric login for a user id that is parsed as a numeric key id. After validating the id
 * and passing the biometric check, it loads the stored cert entity, takes its bio item and builds
 * a prompt wired to BiometricAuthCallback. It then posts that prompt to the main thread. The login
 * result is reported later by the callback, not by run1.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.data.entity.CertEntity;
import android.os.Build;
import androidx.biometric.BiometricManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.biometric.BiometricPrompt;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.FragmentActivity;

import com.welnotix.twid.data.DataException;

public final class BiometricLoginTask extends CryptoTask
{
    public final TwidCrypto crypto;
    public final String userId;
    public final FragmentActivity activity;

    public BiometricLoginTask(TwidCrypto crypto, TwidCrypto.ResultHandler resultHandler, String userId, FragmentActivity activity)
    {
        super(crypto, resultHandler);
        this.crypto = crypto;
        this.userId = userId;
        this.activity = activity;
    }

    @Override
    public final void run1()
    {
        if (TextUtils.isEmpty(userId))
        {
            error(ErrorCode.INVALID_PARAM);
            return;
        }
        // Any result other than OK ends the task with that same code.
        ErrorCode checkResult = TwidCrypto.biometricCheck(crypto, activity, true);
        if (ErrorCode.OK != checkResult)
        {
            error(checkResult);
            return;
        }

        try
        {
            // 取得原始資料
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                // Long.valueOf throws NumberFormatException for a non-numeric id, which the
                // generic catch reports as ERROR; for example "42" gives key id 42.
                Long keyId = Long.valueOf(userId);
                // A DataException from this lookup is reported as CERT_NOT_FOUND rather than
                // ERROR.
                CertEntity certObj = crypto.dataStore.getCert(keyId.longValue(), false);

                byte[] data = certObj.bioItem;
                if (data == null)
                {
                    // 沒找到符合資料
                    error(ErrorCode.BIOMETRIC_ITEM_NOT_FOUND);
                    return;
                }
                // 產生 prompt
                BiometricPrompt biometricPrompt = new BiometricPrompt(activity, new BiometricAuthCallback(BiometricLoginTask.this, keyId, data));
                // Because device credential is not allowed, a negative button text is required.
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle("請進行身分驗證").setNegativeButtonText("取消").setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG).build();

                // prompt 只允許在主執行緒執行，這裡把它送到主執行緒執行
                Handler mainThreadHandler = HandlerCompat.createAsync(Looper.getMainLooper());
                // The callback and the runnable both hold this task, so success, cancel and errors
                // are all reported against it.
                mainThreadHandler.post(new BiometricAuthenticateRunnable(BiometricLoginTask.this, biometricPrompt, promptInfo));
            }
        }
        catch (DataException dataException)
        {
            TwidCrypto.log.error("", dataException);
            error(ErrorCode.CERT_NOT_FOUND);
        }
        catch (Exception e)
        {
            TwidCrypto.log.error("", e);
            error(ErrorCode.ERROR);
        }
    }
}
