/*
 * Checks a PIN change request from the browser client and passes it to the crypto layer. After
 * normalization the user id, old PIN and new PIN are required, while the sn and otp values (extra1
 * and extra2) may be empty. The user id must match the one in the client's webInfo, or the task
 * fails with UNAUTHORIZED_WEBCOM. Failures found here go through error() to the handler given to
 * the superclass, while the result of the change reaches the separate handler field through
 * ChangePinResultHandler.
 */
package com.welnotix.twid.client;
import lombok.val;

import android.text.TextUtils;


public final class ChangePinTask extends CryptoTask {

    public final TwidBrowserClient client;
    public final String userId;
    public final String oldPin;
    public final String newPin;
    public final String extra1;
    public final String extra2;
    public final TwidCrypto.ResultHandler handler;

    public ChangePinTask(TwidBrowserClient client, TwidCrypto twidCrypto, BrowserResultHandler resultHandler, String userId, String oldPin, String newPin, String sn, String otp, BrowserResultHandler handler) {
        super(twidCrypto, resultHandler);
        this.client = client;
        this.userId = userId;
        this.oldPin = oldPin;
        this.newPin = newPin;
        this.extra1 = sn;
        this.extra2 = otp;
        this.handler = handler;
    }

    @Override
    public final void run1() {
        // Both PINs are masked in the log; the user id, sn and otp are logged as given.
        TwidBrowserClient.logger.logDetail("ChangePIN: {}, {}, {}, {}, {}", userId, "***", "***", extra1, extra2);

        // These locals shadow the fields, so the checks below and the crypto call use only the
        // normalized values.
        val userId = TwidBrowserClient.normalizeString(this.userId);
        val oldPin = TwidBrowserClient.normalizeString(this.oldPin);
        val newPin = TwidBrowserClient.normalizeString(this.newPin);
        val extra1 = TwidBrowserClient.normalizeString(this.extra1);
        val extra2 = TwidBrowserClient.normalizeString(this.extra2);

        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(oldPin) || TextUtils.isEmpty(newPin)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        if (!client.webInfo.userId.equals(userId)) {
            error(ErrorCode.UNAUTHORIZED_WEBCOM);
            return;
        }

        client.crypto.changePin(oldPin, newPin, extra1, extra2, new ChangePinResultHandler(this, (BrowserResultHandler) handler));
    }
}
