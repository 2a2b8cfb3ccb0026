package com.welnotix.twid.cert;

/**
 * A certificate's key password was changed.
 */
public final class KeyPwdChangedEvent extends CertEvent {
}
