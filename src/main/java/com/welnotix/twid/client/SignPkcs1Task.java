/*
 * Signs data with PKCS#1 using the selected signer, for the current page only. run1 checks for a
 * signer domain, matches the page host against it as the hash tasks do, and requires
 * crypto.selectedSigner to be set. Keys with keyStore 1 are kept in hardware and need the client
 * context to be a FragmentActivity, which goes to the activity form of signPkcs1; other keys use
 * the plain form. Both forms forward the outcome through a ForwardingResultHandler.
 */
package com.welnotix.twid.client;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.welnotix.twid.data.entity.CertEntity;

import ixravio.Logger2;

public final class SignPkcs1Task extends CryptoTask {
    public final TwidBrowserClient client;
    public final String data;
    public final long options;
    public final TwidCrypto.ResultHandler handler;

    public SignPkcs1Task(long options, BrowserResultHandler callback, BrowserResultHandler handler, TwidBrowserClient client, TwidCrypto crypto, String data) {
        super(crypto, callback);
        this.client = client;
        this.data = data;
        this.options = options;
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

        String currentDomain = uri.getHost();
        Logger2 logger = TwidBrowserClient.logger;
        logger.info("signing domain: {}, signer domain: {}", currentDomain, client.lastUrl);

        // the signing host must be the signer domain itself or one of its subdomains
        if (currentDomain == null || (!currentDomain.equals(client.lastUrl) && !currentDomain.endsWith("." + client.lastUrl))) {
            error(ErrorCode.UNAUTHORIZED_DOMAIN);
            return;
        }

        TwidCrypto crypto = client.crypto;
        CertEntity signer = crypto.selectedSigner;

        // lastUrl and selectedSigner are checked separately; both must be set before signing
        // starts.
        if (signer == null) {
            error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }

        if (signer.keyStore == 1) {

            final Context context = client.context;
            // Without an activity the task fails with INVALID_PARAM and does not attempt the
            // hardware key.
            if (!(context instanceof FragmentActivity)) {
                logger.warn("need fragmentActivity when key in hardware");
                error(ErrorCode.INVALID_PARAM);
                return;
            }

            crypto.signPkcs1((FragmentActivity) context, null, data, options, new ForwardingResultHandler((BrowserResultHandler) handler));

        } else {

            crypto.signPkcs1(data, options, new ForwardingResultHandler((BrowserResultHandler) handler));
        }
    }
}
