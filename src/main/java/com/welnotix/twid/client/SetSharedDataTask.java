/*
 * Stores the given string in DataHolder as the shared data and reports success; GetSharedDataTask
 * later reads it and then clears it.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.DataHolder;

public final class SetSharedDataTask extends CryptoTask
{
    public final String sharedData;

    public SetSharedDataTask(TwidCrypto crypto, TwidCrypto.ResultHandler handler, String sharedData)
    {
        super(crypto, handler);
        this.sharedData = sharedData;
    }

    @Override
    public final void run1()
    {
        DataHolder.getInstance().setSharedData(sharedData);
        result();
    }
}
