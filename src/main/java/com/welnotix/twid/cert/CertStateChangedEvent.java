package com.welnotix.twid.cert;

/**
 * A certificate's state changed (locked, erased, valid again).
 */
public final class CertStateChangedEvent extends CertEvent {
}
