/*
 * Checks a browser request to create a certificate signing request, then hands it to
 * TwidCrypto.makeCSREx. run1 normalises the string inputs, requires a client id, a subject and a
 * nonzero key size, and parses the optional JSON options. It also requires the client id to match
 * the browser client's own. Next it checks the external key id or the key size and, if the key
 * needs a password and none was given, blocks on a dialog to get one. Any failed check reports an
 * ErrorCode and stops. The CSR result reaches the browser handler through a
 * ForwardingResultHandler.
 */
package com.welnotix.twid.client;

import android.text.TextUtils;

import ixravio.Logger2;
import ixravio.TaskResult;

import org.json.JSONException;

public final class MakeCsrTask extends CryptoTask {
    public final TwidBrowserClient client;
    public final int keyBits;
    public final String clientId;
    public final String subjectDn;
    public final String extraDn;
    public final int keyType;
    public final String options;
    public final TwidCrypto.ResultHandler resultHandler;

    public MakeCsrTask(TwidBrowserClient client, TwidCrypto crypto, BrowserResultHandler resultHandler, int keyBits, String clientId, String subjectDn, String str, int keyType, String options, BrowserResultHandler browserResultHandler) {
        super(crypto, resultHandler);
        this.client = client;
        this.keyBits = keyBits;
        this.clientId = clientId;
        this.subjectDn = subjectDn;
        this.extraDn = str;
        this.keyType = keyType;
        this.options = options;
        this.resultHandler = browserResultHandler;
    }

    @Override
    public final void run1() {
        Logger2 logger = TwidBrowserClient.logger;
        logger.trace("MakeCSR: {}, {}, {}, {}, {}, {}", this.keyBits, this.clientId, this.subjectDn, TextUtils.isEmpty(this.extraDn) ? "" : "***", this.keyType, this.options);
        // 0 means the key needs no password
        int keyType = 1;
        // Maps the requested type to the local password decision: 1 becomes 3, 2 stays 2, 3
        // becomes 0, and any other value becomes 1. Only this local value drives the password
        // checks; makeCSREx still gets the requested keyType.
        int requestedType = this.keyType;
        if (requestedType == 1) {
            keyType = 3;
        } else if (requestedType == 2) {
            keyType = 2;
        } else if (requestedType == 3) {
            keyType = 0;
        }
        String normalizedClientId = this.client.normalizeString(this.clientId);
        String normalizedSubjectDn = this.client.normalizeString(this.subjectDn);
        // extraDn is normalised only when a password is needed; with a local keyType of 0 it stays
        // null.
        String normalizedExtraDn = keyType != 0 ? this.client.normalizeString(this.extraDn) : null;
        String normalizedOptions = this.client.normalizeString(this.options);
        // An empty client id, an empty subject or a keyBits of 0 skips every other check and ends
        // with INVALID_PARAM.
        if (!TextUtils.isEmpty(normalizedClientId) && !TextUtils.isEmpty(normalizedSubjectDn) && this.keyBits != 0) {
            BrowserOptions browserOptions;
            if (!TextUtils.isEmpty(normalizedOptions)) {
                try {
                    browserOptions = BrowserOptions.parse(normalizedOptions);
                } catch (JSONException e) {
                    logger.warn("MakeCsr options parsing error", e);
                    error(ErrorCode.INVALID_PARAM);
                    return;
                }
            } else {
                browserOptions = new BrowserOptions();
            }
            if (!this.client.webInfo.clientId.equals(normalizedClientId)) {
                error(ErrorCode.UNAUTHORIZED_WEBCOM);
                return;
            } else if (browserOptions.useExternalKey) {
                if (TextUtils.isEmpty(browserOptions.externalKeyId)) {
                    error(ErrorCode.INVALID_PARAM);
                    return;
                }
            } else if (this.keyBits % 1024 != 0) {
                error(ErrorCode.INVALID_KEY_BITS);
                return;
            } else if (keyType != 0 && TextUtils.isEmpty(normalizedExtraDn)) {
                // Ask the user for the password in a dialog and wait for the answer
                TaskResult result = this.client.crypto.worker.invokeAndWait(null, new PasswordSetDialogInvoker(this), 0);
                // An error from the dialog is reported as it is. A null or empty value, such as
                // the null a cancelled dialog sets, becomes ERROR.
                if (result.error != null) {
                    error((ErrorCode) result.error);
                    return;
                } else if (TextUtils.isEmpty((CharSequence) result.value)) {
                    error(ErrorCode.ERROR);
                    return;
                } else {
                    normalizedExtraDn = (String) result.value;
                }
            }
            TwidBrowserClient browserClient = this.client;
            // Passes the original subjectDn, keyType and options; their normalised forms are used
            // only for the checks above.
            browserClient.crypto.makeCSREx(browserClient.context, this.keyBits, normalizedClientId, this.subjectDn, normalizedExtraDn, this.keyType, this.options, new ForwardingResultHandler((BrowserResultHandler) this.resultHandler));
            return;
        }
        error(ErrorCode.INVALID_PARAM);
    }
}
