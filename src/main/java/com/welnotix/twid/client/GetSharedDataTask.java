/*
 * Reports the shared data string held by DataHolder as the "data" entry of a map with OK. After
 * reporting, it sets the held value to null.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.DataHolder;

import java.util.HashMap;

public final class GetSharedDataTask extends CryptoTask
{
    public GetSharedDataTask(TwidCrypto crypto, BrowserResultHandler handler)
    {
        super(crypto, handler);
    }

    @Override
    public final void run1()
    {
        String sharedData = DataHolder.getInstance().getSharedData();
        HashMap<String, String> map = new HashMap<>();
        map.put("data", sharedData);
        crypto.worker.notifyResult(handler, ErrorCode.OK, map);
        DataHolder.getInstance().setSharedData(null);
    }
}
