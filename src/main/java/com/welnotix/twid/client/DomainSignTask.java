/*
 * Signs a batch of Base64 messages as PKCS#7 for a browser page, but only when the page host
 * matches the signer domain kept in the client's lastUrl. Messages arrive as one string separated
 * by '#'. It checks the input, that a signer is chosen and the domain, then decodes each part to
 * UTF-8 text. The list goes to the crypto object's signPkcs7Batch with the same flags, and the
 * outcome is forwarded to the given handler.
 */
package com.welnotix.twid.client;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;

import ixravio.HexUtils;

public final class DomainSignTask extends CryptoTask {
    public final TwidBrowserClient browserClient;
    public final long flags;
    public final TwidCrypto.ResultHandler handler;
    public final String message;

    public DomainSignTask(long flags,
                          BrowserResultHandler resultHandler,
                          BrowserResultHandler handler,
                          TwidBrowserClient browserClient,
                          TwidCrypto crypto,
                          String message) {
        super(crypto, resultHandler);
        this.browserClient = browserClient;
        this.message = message;
        this.flags = flags;
        this.handler = handler;
    }

    @Override
    public final void run1() {
        if (TextUtils.isEmpty(message)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        // lastUrl holds the signer domain; ResetKeyTask sets it back to null, which lands here.
        if (TextUtils.isEmpty(browserClient.lastUrl)) {
            error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }

        Uri uri = browserClient.queryUri();
        if (uri == null) {
            error(ErrorCode.ERROR);
            return;
        }
        String host = uri.getHost();
        TwidBrowserClient.logger.infoFormat("signing domain: {}, signer domain: {}",
                host, browserClient.lastUrl);
        if (!matchesDomain(host, browserClient.lastUrl)) {
            error(ErrorCode.UNAUTHORIZED_DOMAIN);
            return;
        }

        // String.split drops trailing empty parts, so "x#" yields one message; any part that fails
        // to decode rejects the whole batch with INVALID_PARAM.
        String[] split = message.split("#");
        ArrayList<String> messages = new ArrayList<>(split.length);
        try {
            for (String string: split) {
                messages.add(HexUtils.bytesToUtf8(Base64.decode(string, Base64.DEFAULT)));
            }
        } catch (Exception e) {
            TwidBrowserClient.logger.warnError("parse message list error", e);
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        browserClient.crypto.signPkcs7Batch(messages, flags, new ForwardingResultHandler((BrowserResultHandler) handler));
    }

    /**
     * Exact match or suffix match: with domain "example.com", host "a.example.com" passes via the
     * "." + domain suffix while "badexample.com" fails; a domain written ".example.com" matches
     * hosts ending in it but not "example.com" itself.
     */
    private static boolean matchesDomain(String host, String domain) {
        if (host == null) {
            return false;
        }
        if (host.equals(domain)) {
            return true;
        }
        if (domain.startsWith(".")) {
            return host.endsWith(domain);
        }
        return host.endsWith("." + domain);
    }
}
