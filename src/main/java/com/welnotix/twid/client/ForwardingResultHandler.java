/*
 * Adapts a BrowserResultHandler to TwidCrypto.ResultHandler by passing every onResult call
 * unchanged to the ResultForwarder built around it.
 */
package com.welnotix.twid.client;

import ixravio.ResultForwarder;

public class ForwardingResultHandler extends ResultForwarder implements TwidCrypto.ResultHandler {

    public ForwardingResultHandler(BrowserResultHandler browserResultHandler) {
        super(browserResultHandler);
    }

    @Override
    public void onResult(java.lang.String code, java.lang.String message, java.util.Map result) {
        super.onResult(code, message, result);
    }
}
