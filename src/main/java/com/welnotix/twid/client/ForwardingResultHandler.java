package com.welnotix.twid.client;

import ixravio.ResultForwarder;

/**
 * Adapts ResultForwarder to TwidCrypto.ResultHandler, built around the BrowserResultHandler given
 * at construction.
 */
public class ForwardingResultHandler extends ResultForwarder implements TwidCrypto.ResultHandler {

    public ForwardingResultHandler(BrowserResultHandler browserResultHandler) {
        super(browserResultHandler);
    }

    @Override
    public void onResult(java.lang.String str, java.lang.String str1, java.util.Map map) {
        super.onResult(str, str1, map);
    }
}
