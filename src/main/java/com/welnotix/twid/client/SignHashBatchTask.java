/*
 * Signs a batch of hashes for the current page once a signer domain is set. run1 requires the
 * lastUrl set by SelectSignerTask and checks that the page host is that domain or one of its
 * subdomains. It converts each base64 part of the '#'-separated input to hex and passes the hex
 * list to signPkcs1FromHashBatch, with a forwarding handler that reports to the caller.
 */
package com.welnotix.twid.client;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;

import ixravio.HexUtils;

public final class SignHashBatchTask extends CryptoTask {

    public final TwidBrowserClient client;
    public final String hashes;
    public final TwidCrypto.ResultHandler handler;

    public SignHashBatchTask(TwidBrowserClient client, TwidCrypto crypto, BrowserResultHandler callback, String hashes, BrowserResultHandler handler) {
        super(crypto, callback);
        this.client = client;
        this.hashes = hashes;
        this.handler = handler;
    }

    @Override
    public final void run1() {
        if (TextUtils.isEmpty(client.lastUrl)) {
            error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }

        Uri uri = client.queryUri();

        if (uri == null) {
            error(ErrorCode.ERROR);
            return;
        }

        // Example: with lastUrl bank.example, hosts bank.example and pay.bank.example pass, while
        // otherbank.example fails because the dot is required.
        String currentDomain = uri.getHost();
        TwidBrowserClient.logger.info("signing domain: {}, signer domain: {}", currentDomain, client.lastUrl);
        // the signing host must be the signer domain itself or one of its subdomains
        if (currentDomain == null || (!currentDomain.equals(client.lastUrl) && !currentDomain.endsWith("." + client.lastUrl))) {
            error(ErrorCode.UNAUTHORIZED_DOMAIN);
            return;
        }

        // hashes arrive base64 encoded and '#' separated
        String[] split = hashes.split("#");
        // One part that fails to decode stops the whole batch with INVALID_PARAM, so nothing is
        // signed.
        ArrayList<String> listHashes = new ArrayList<>(split.length);

        try {
            for (String x : split) {
                char[] hexDigits = HexUtils.hexDigits;
                // Example: the part AQI= decodes to the bytes 01 02, and the hex of those two
                // bytes goes into the list.
                byte[] ba = Base64.decode(x, Base64.DEFAULT);
                listHashes.add(HexUtils.bytesToHex(ba));
            }
        } catch (Exception e) {
            TwidBrowserClient.logger.warn("parse message list error", e);
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        client.crypto.signPkcs1FromHashBatch(listHashes, new ForwardingResultHandler((BrowserResultHandler) handler));
    }
}
