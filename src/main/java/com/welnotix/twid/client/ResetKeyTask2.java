/*
 * Clears the crypto object's selected signer and then reports completion to the handler through
 * result().
 */
package com.welnotix.twid.client;

public final class ResetKeyTask2 extends CryptoTask {
    public final TwidCrypto crypto;

    public ResetKeyTask2(TwidCrypto crypto, TwidCrypto.ResultHandler handler) {
        super(crypto, handler);
        this.crypto = crypto;
    }

    @Override
    public void run1() {
        TwidCrypto.log.info("resetKey");
        this.crypto.selectedSigner = null;
        this.result();
    }
}
