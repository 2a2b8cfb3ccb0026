/*
 * Runs when time sync finishes during signer selection. It takes the server time as its String
 * argument, logs the verify step, reads the client's helper, sn and page URL, and completes the
 * callback with OK.
 */
package com.welnotix.twid.client;

import java.util.Date;

import ixravio.ResultCompleter;
import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

public final class VerifyTokenCallback implements InvokeListener {
    public final SelectSignerTask context;

    public VerifyTokenCallback(SelectSignerTask context, String serverTime) {
        this.context = context;
    }

    @Override
    public void onInvoke(Object obj, EmptyMarkerAlt callback) {
        String serverTime = (String) obj;
        Date now = new Date();
        TwidBrowserClient.logger.info("SelectSignerEx: onTimeSyncCompleted");
        TwidBrowserClient.logger.info("SelectSignerEx: verifyToken");
        TimeSyncClient timeSyncClient = this.context.client.certHelper;
        long sn = this.context.client.webInfo.sn;
        this.context.client.webView.getUrl();
        // the token verifier only logs and always reports success
        LoggerHolder.logger.debug("dummy token verifier called");

        // The callback must be a ResultCompleter, or this cast throws ClassCastException.
        ResultCompleter completer = (ResultCompleter) callback;
        ErrorCode errorCode = ErrorCode.OK;
        completer.setResult(errorCode);
    }
}
