/*
 * Checks the READ_PHONE_STATE permission. If it is already granted, the checker returns OK at
 * once. Without a permission listener it returns PHONE_PERMISSION_NOT_GRANTED. Otherwise it asks
 * through PhonePermissionRequest on the worker and maps a true answer to OK.
 */
package com.welnotix.twid.client;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import ixravio.HandlerThreadQueue;
import ixravio.TaskResult;

public final class PhonePermissionChecker implements PermissionChecker
{
    public final TwidCrypto crypto;
    public final Context context;

    public PhonePermissionChecker(TwidCrypto crypto, Context context)
    {
        this.crypto = crypto;
        this.context = context;
    }

    @Override
    public final ErrorCode checkPermission()
    {
        TwidCrypto crypto = this.crypto;
        Context context = this.context;
        // A null context skips the direct check and falls through to the listener path.
        if (context != null)
        {
            crypto.getClass();
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                return ErrorCode.OK;
        }
        if (crypto.permissionListener == null)
            return ErrorCode.PHONE_PERMISSION_NOT_GRANTED;
        HandlerThreadQueue worker = crypto.worker;
        worker.getClass();
        // The blocking request below must run on the worker's own queue thread; calling from any
        // other thread throws.
        if (Thread.currentThread() != worker.queueThread)
            throw new IllegalThreadStateException("Method must be called on TwidCryptoThread");
        // An error from the wait or a false answer both give PHONE_PERMISSION_NOT_GRANTED; 60 is
        // passed through as the third argument.
        TaskResult response = crypto.worker.invokeAndWait(null, new PhonePermissionRequest(crypto, context), 60);
        if (response.error == null && (Boolean)response.value)
            return ErrorCode.OK;
        return ErrorCode.PHONE_PERMISSION_NOT_GRANTED;
    }
}
