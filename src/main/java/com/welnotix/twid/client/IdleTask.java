/*
 * A task whose run only obtains the client singleton; the key and iv arguments are not stored.
 */
package com.welnotix.twid.client;

public final class IdleTask extends CryptoTask {

    public IdleTask(TwidCrypto crypto, BrowserResultHandler callback, String key, String iv) {
        super(crypto, callback);
    }

    @Override
    public final void run1() {
        // only touches the client singleton
        ClientSingleton.getInstance();
    }
}
