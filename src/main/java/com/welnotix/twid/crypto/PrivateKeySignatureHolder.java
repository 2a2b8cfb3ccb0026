/*
 * Lazily creates one java.security.Signature per thread from the private key and options through
 * TwcaCrypto.createSignature. initialValue cannot throw checked exceptions, so a TwidException is
 * wrapped in TwidRuntimeException, which SignatureCallable unwraps.
 */
package com.welnotix.twid.crypto;

import com.welnotix.twid.TwidRuntimeException;

import java.security.PrivateKey;
import java.security.Signature;

import com.welnotix.twid.TwidException;

public final class PrivateKeySignatureHolder extends ThreadLocal<Signature> {
  public final PrivateKey privateKey;
  public final SignOptions algorithm;

  public PrivateKeySignatureHolder(PrivateKey privateKey, SignOptions algorithm) {
    this.privateKey = privateKey;
    this.algorithm = algorithm;
  }

  @Override
  public final Signature initialValue() {
    try {
      return TwcaCrypto.createSignature(privateKey, algorithm);
    } catch (TwidException ex) {
      throw new TwidRuntimeException(ex);
    }
  }
}
