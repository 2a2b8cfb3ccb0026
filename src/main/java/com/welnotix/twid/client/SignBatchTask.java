/*
 * Signs a batch of messages with a chosen signer for the page loaded in the browser client. The
 * input is one string of Base64 segments joined by '#', and each segment is decoded to UTF-8 text
 * before the list goes to crypto.signPkcs1Batch. The current page host must equal client.lastUrl
 * or be a subdomain of it, and an empty lastUrl is reported as SIGNER_NOT_SELECTED. Validation
 * failures go through error() to the superclass handler, while the batch result reaches the
 * handler field through a ForwardingResultHandler.
 */
package com.welnotix.twid.client;
import lombok.val;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;

import ixravio.HexUtils;


public final class SignBatchTask extends CryptoTask {
    public final TwidBrowserClient client;
    public final String messages;
    public final long signerId;
    public final TwidCrypto.ResultHandler handler;

    public SignBatchTask(long signerId, BrowserResultHandler handler, BrowserResultHandler batchHandler, TwidBrowserClient client, TwidCrypto twidCrypto, String msgs) {
        super(twidCrypto, handler);
        this.client = client;
        this.messages = msgs;
        this.signerId = signerId;
        this.handler = batchHandler;
    }

    @Override
    public final void run1() {
        if (TextUtils.isEmpty(messages)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        if (TextUtils.isEmpty(client.lastUrl)) {
            error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }

        Uri uri = client.queryUri();
        if (uri == null) {
            error(ErrorCode.ERROR);
            return;
        }

        String domain = uri.getHost();
        TwidBrowserClient.logger.logDebug("signing domain: {}, signer domain: {}", domain, client.lastUrl);

        if (domain == null || !isDomainOrSubdomain(domain, client.lastUrl)) {
            error(ErrorCode.UNAUTHORIZED_DOMAIN);
            return;
        }

        // String.split drops trailing empty segments, so a trailing '#' adds no message.
        val base64MessageList = messages.split("#");
        // From here on, this local list shadows the messages field.
        val messages = new ArrayList<String>(base64MessageList.length);

        try {
            for (String b64 : base64MessageList) {
                messages.add(HexUtils.bytesToUtf8(Base64.decode(b64, Base64.DEFAULT)));
            }
        } catch (Exception e) {
            TwidBrowserClient.logger.logError("parse message list error", e);
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        client.crypto.signPkcs1Batch(messages, signerId, new ForwardingResultHandler((BrowserResultHandler) handler));
    }

    /**
     * An equal host and domain match. A domain starting with a dot matches any host ending with
     * it; otherwise the host must end with a dot followed by the domain. For example, host a.b
     * with domain b matches through ".b", while host ab does not.
     */
    private static boolean isDomainOrSubdomain(String host, String domain) {
        if (host.equals(domain)) {
            return true;
        }
        if (domain.startsWith(".")) {
            return host.endsWith(domain);
        }
        return host.endsWith("." + domain);
    }
}
