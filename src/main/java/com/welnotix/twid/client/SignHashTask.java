/*
 * Signs one hash for the current page, after the same checks as the batch task: SelectSignerTask
 * must have set a signer domain, and the page host must equal it or end with a dot followed by it.
 * The hash string is passed unchanged to signPkcs1FromHash, and the outcome reaches the caller
 * through a ForwardingResultHandler.
 */
package com.welnotix.twid.client;

import android.net.Uri;
import android.text.TextUtils;

public final class SignHashTask extends CryptoTask {
    public final TwidBrowserClient client;
    public final String hash;
    public final TwidCrypto.ResultHandler handler;

    public SignHashTask(TwidBrowserClient client, TwidCrypto crypto, BrowserResultHandler callback, String hash, BrowserResultHandler handler) {
        super(crypto, callback);
        this.client = client;
        this.hash = hash;
        this.handler = handler;
    }

    @Override
    public final void run1() {
        // An empty lastUrl means no selection has succeeded since the last reset by
        // SelectSignerTask.
        if (TextUtils.isEmpty(client.lastUrl)) {
            error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }

        Uri uri = client.queryUri();

        if (uri == null) {
            error(ErrorCode.ERROR);
            return;
        }

        String currentDomain = uri.getHost();
        TwidBrowserClient.logger.info("signing domain: {}, signer domain: {}", currentDomain, client.lastUrl);
        // the signing host must be the signer domain itself or one of its subdomains
        if (currentDomain == null || (!currentDomain.equals(client.lastUrl) && !currentDomain.endsWith("." + client.lastUrl))) {
            error(ErrorCode.UNAUTHORIZED_DOMAIN);
            return;
        }

        client.crypto.signPkcs1FromHash(hash, new ForwardingResultHandler((BrowserResultHandler) handler));
    }
}
