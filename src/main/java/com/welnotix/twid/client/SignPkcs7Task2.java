/*
 * Checks that the current page's host belongs to the domain held in lastUrl before passing the
 * data to crypto.signPkcs7, whose outcome goes to the callback handler instead of this task's
 * handler.
 */
package com.welnotix.twid.client;

import android.net.Uri;
import android.text.TextUtils;

public final class SignPkcs7Task2 extends CryptoTask {
    public final TwidBrowserClient browserClient;
    public final long flags;
    public final String data;
    public final TwidCrypto.ResultHandler callback;

    public SignPkcs7Task2(long flags, BrowserResultHandler handler, BrowserResultHandler callback, TwidBrowserClient browserClient, TwidCrypto crypto, String data) {
        super(crypto, handler);
        this.browserClient = browserClient;
        this.flags = flags;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run1() {
        if (TextUtils.isEmpty(this.browserClient.lastUrl)) {
            this.error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }
        Uri uri = this.browserClient.queryUri();
        if (uri == null) {
            this.error(ErrorCode.ERROR);
            return;
        }
        String signingDomain = uri.getHost();
        TwidBrowserClient.logger.infoPair("signing domain: {}, signer domain: {}", signingDomain, this.browserClient.lastUrl);
        // The host must equal lastUrl or end with a dot plus lastUrl: with lastUrl b.c, host a.b.c
        // passes, and xb.c gets UNAUTHORIZED_DOMAIN.
        if (signingDomain == null || (!signingDomain.equals(this.browserClient.lastUrl) && !signingDomain.endsWith("." + this.browserClient.lastUrl))) {
            this.error(ErrorCode.UNAUTHORIZED_DOMAIN);
            return;
        }
        // The low four flag bits are replaced by 1, e.g. flags 0x2F becomes 0x21.
        long optionFlags = this.flags & 0xfffffffffffffff0l;
        optionFlags |= 0x1;
        // The cast holds because the constructor accepts the callback only as a
        // BrowserResultHandler.
        this.browserClient.crypto.signPkcs7(this.data, optionFlags, new ForwardingResultHandler((BrowserResultHandler) this.callback));
    }
}
