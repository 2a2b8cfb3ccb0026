package com.welnotix.twid.cert;

/**
 * A certificate was imported and stored.
 */
public final class CertStoredEvent extends CertEvent {
}
