/*
 * Clears the signer domain and the selected certificate, so the sign tasks that check lastUrl or
 * selectedSigner report SIGNER_NOT_SELECTED, then reports success.
 */
package com.welnotix.twid.client;

public final class ResetKeyTask extends CryptoTask {
    public final TwidBrowserClient browserClient;

    public ResetKeyTask(TwidBrowserClient browserClient, TwidCrypto crypto,
                        BrowserResultHandler handler) {
        super(crypto, handler);
        this.browserClient = browserClient;
    }

    @Override
    public final void run1() {
        TwidBrowserClient.logger.info("ResetKey");

        browserClient.lastUrl = null;
        browserClient.crypto.selectedSigner = null;

        result();
    }
}
