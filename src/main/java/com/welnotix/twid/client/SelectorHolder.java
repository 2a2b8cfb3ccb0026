package com.welnotix.twid.client;

/**
 * Gives the tasks the certificate database; DataStoreProvider is the one the program makes.
 */
public interface SelectorHolder {
}
