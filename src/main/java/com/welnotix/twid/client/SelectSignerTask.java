/*
 * Selects the signing certificate for the page loaded in the browser client and records which
 * domain may sign with it. run1 clears the client's lastUrl and the crypto's selected signer, then
 * checks the token through the worker. With option bit 0x1000 set it fetches a cert through
 * getCert with a selection prompt; otherwise it runs selectSignerEx with a CertSelectionHandler.
 * On a successful selection it stores the current page host, minus its first label, as lastUrl,
 * which the signing tasks compare with the page they sign on.
 */
package com.welnotix.twid.client;

import android.net.Uri;

import ixravio.Logger2;
import ixravio.ResultError;
import ixravio.TaskResult;

public final class SelectSignerTask extends CryptoTask {

    public final TwidBrowserClient client;
    public final String token;
    public final long options;
    public final String certId;
    public final String password;
    public final long flags;
    public final TwidCrypto.ResultHandler handler;
    public final String signerHint;

    public SelectSignerTask(TwidBrowserClient client, TwidCrypto crypto, BrowserResultHandler callback, String token, long options, String certId, String password, long flags, BrowserResultHandler handler, String signerHint) {
        super(crypto, callback);
        this.client = client;
        this.token = token;
        this.options = options;
        this.certId = certId;
        this.password = password;
        this.flags = flags;
        this.handler = handler;
        this.signerHint = signerHint;
    }

    @Override
    public final void run1() {
        Logger2 logger = TwidBrowserClient.logger;
        logger.infoValue(token, "SelectSignerEx, token: {}");
        String normalizedToken = TwidBrowserClient.normalizeString(token);
        // Both are reset before the token check, so a failed selection leaves no signer or signer
        // domain from an earlier call.
        client.lastUrl = null;
        TwidCrypto crypto = client.crypto;
        crypto.selectedSigner = null;
        TaskResult verifyResult = crypto.worker.invokeAndWait(normalizedToken, new VerifyTokenCallback(this, normalizedToken), 0);
        logger.infoValue(verifyResult.error, "verify token result: {}");
        ResultError verifyError = verifyResult.error;
        if (verifyError != null) {
            error((ErrorCode) verifyError);
            return;
        }
        Object verifyValue = verifyResult.value;
        // The verify callback reports its outcome as the value, so anything but OK is passed on as
        // the error.
        if (verifyValue != ErrorCode.OK) {
            error((ErrorCode) verifyValue);
            return;
        }

        ErrorCode result;

        // In this branch run1 neither sets lastUrl nor calls result or error; the outcome goes to
        // the CertSelectionPrompt.
        if ((options & 0x1000L) == 0x1000L) {
            client.crypto.getCert(certId, password, options, flags, new CertSelectionPrompt(client, (BrowserResultHandler) handler));
        } else {
            CertSelectionHandler selectionHandler = new CertSelectionHandler(client);
            client.crypto.selectSignerEx(client.context, certId, signerHint, password, options, flags, selectionHandler);
            result = selectionHandler.result;
            if (ErrorCode.OK == result) {
                Uri uri = client.queryUri();

                if (uri == null) {
                    error(ErrorCode.ERROR);
                    return;
                }

                logger.debugValue(uri, "current url: {}");
                String domain = uri.getHost();
                if (domain == null) {
                    error(ErrorCode.ERROR);
                    return;
                }
                String[] parts = domain.split("\\.", 2);
                // drop the first label of the host, if there is more than one
                if (parts.length == 2) {
                    client.lastUrl = parts[1];
                } else {
                    client.lastUrl = parts[0];
                }

                logger.infoValue(client.lastUrl, "signer domain: {}");

                result(selectionHandler.resultMap);
            } else {
                error(result);
            }
        }
    }
}
