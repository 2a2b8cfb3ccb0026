package com.welnotix.twid.client;

/**
 * The client of the server time a web page's token is checked against; the token check
 * (VerifyTokenCallback) asks nothing of it yet.
 */
public final class TimeSyncClient {
}
