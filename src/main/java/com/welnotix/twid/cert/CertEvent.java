package com.welnotix.twid.cert;

/**
 * A change to the stored certificates, posted on EventBusHolder.bus.
 */
public class CertEvent {
}
