/*
 * Base for worker tasks that need a TwidCrypto. Each task runs on crypto.worker and puts its work
 * in run1. runInternal turns a SecurityException from run1 into PHONE_PERMISSION_NOT_GRANTED,
 * while other TwidExceptions propagate.
 */
package com.welnotix.twid.client;

import ixravio.ResultCallback2;
import com.welnotix.twid.TwidException;
import ixravio.WorkerTask;

/**
 * 會用到 TwidCrypto 物件中的內容
 */
public abstract class CryptoTask extends WorkerTask
{
    public final TwidCrypto crypto;

    public CryptoTask(TwidCrypto crypto, ResultCallback2 handler)
    {
        super(crypto.worker, handler);
        this.crypto = crypto;
    }

    public abstract void run1() throws TwidException;

    public final void reportResult(Response2 response)
    {
        // Used by callbacks that finish a task later, such as BiometricAuthCallback, to send OK
        // with the response data.
        crypto.worker.notifyResult(handler, ErrorCode.OK, response.data);
    }

    @Override
    public final void runInternal() throws TwidException
    {
        try
        {
            run1();
        }
        catch (SecurityException e)
        {
            TwidCrypto.log.w("", e);
            error(ErrorCode.PHONE_PERMISSION_NOT_GRANTED);
        }
    }
}
