/*
 * Handles a PKCS#7 signing request coming from the browser client. It requires a stored lastUrl, a
 * current URI whose host falls within that domain, and a selected signer. It then hands the
 * message to TwidCrypto.signPkcs7, passing the client context as a FragmentActivity when the
 * signer's keyStore is 1. The signing result goes to browserHandler through a
 * ForwardingResultHandler.
 */
package com.welnotix.twid.client;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.welnotix.twid.data.entity.CertEntity;

import java.util.Objects;

import ixravio.Logger2;

public final class SignPkcs7Request extends CryptoTask {

    public final TwidCrypto.ResultHandler browserHandler;

    public final TwidBrowserClient client;

    public final String message;

    public final long flags;

    public SignPkcs7Request(long flags, BrowserResultHandler superHandler, BrowserResultHandler browserHandler, TwidBrowserClient client, TwidCrypto crypto, String message) {
        super(crypto, superHandler);
        this.client = client;
        this.message = message;
        this.flags = flags;
        this.browserHandler = browserHandler;
        Objects.requireNonNull(crypto);
    }

    @Override
    public final void run1() {
        Logger2 logger = TwidBrowserClient.logger;
        logger.infoFormat("SignPkcs7. message: {}, flags: {}", this.message, this.flags);
        // lastUrl holds the signer domain that the host is compared against below; with none set,
        // SIGNER_NOT_SELECTED is reported.
        if (TextUtils.isEmpty(this.client.lastUrl)) {
            this.error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }
        Uri uri = this.client.queryUri();
        if (uri == null) {
            this.error(ErrorCode.ERROR);
            return;
        }
        String host = uri.getHost();
        logger.infoFormat("signing domain: {}, signer domain: {}", host, this.client.lastUrl);
        if (host == null || !isWithinDomain(host, this.client.lastUrl)) {
            this.error(ErrorCode.UNAUTHORIZED_DOMAIN);
            return;
        }
        TwidBrowserClient browserClient = this.client;
        TwidCrypto twidCrypto = browserClient.crypto;
        CertEntity certEntity = twidCrypto.selectedSigner;
        if (certEntity == null) {
            this.error(ErrorCode.SIGNER_NOT_SELECTED);
            return;
        }
        // A keyStore of 1 needs a FragmentActivity for the prompt path; any other Context type
        // reports INVALID_PARAM.
        if (certEntity.keyStore == 1) {
            Context context = browserClient.context;
            if (!(context instanceof FragmentActivity)) {
                logger.info("need fragmentActivity when key in hardware");
                this.error(ErrorCode.INVALID_PARAM);
                return;
            }
            twidCrypto.signPkcs7((FragmentActivity) context, null, this.message, this.flags, new ForwardingResultHandler((BrowserResultHandler) this.browserHandler));
            return;
        }
        twidCrypto.signPkcs7(this.message, this.flags, new ForwardingResultHandler((BrowserResultHandler) this.browserHandler));
    }

    /**
     * Example: domain "b.c" accepts host "b.c" and "a.b.c" but not "ab.c", and domain ".b.c"
     * accepts "a.b.c" but not "b.c", because only a suffix match on a dot boundary counts.
     */
    private static boolean isWithinDomain(String host, String domain) {
        if (host.equals(domain) || domain.startsWith(".")) {
            return host.endsWith(domain);
        }
        return host.endsWith("." + domain);
    }
}
