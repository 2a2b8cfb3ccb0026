/*
 * Lazily creates one Bouncy Castle ContentSigner per thread from the private key and options
 * through TwcaCrypto.createContentSigner. A TwidException raised during creation is wrapped in
 * TwidRuntimeException, because initialValue cannot throw checked exceptions, and
 * ContentSignCallable unwraps it.
 */
package com.welnotix.twid.crypto;

import com.welnotix.twid.TwidRuntimeException;

import java.security.PrivateKey;

import com.welnotix.twid.TwidException;

import org.bouncycastle.operator.ContentSigner;

public final class PrivateKeySignerHolder extends ThreadLocal<ContentSigner> {
  public final PrivateKey privateKey;
  public final SignOptions algorithm;

  public PrivateKeySignerHolder(PrivateKey privateKey,
                                SignOptions algorithm) {
    this.privateKey = privateKey;
    this.algorithm = algorithm;
  }

  @Override
  public final ContentSigner initialValue() {
    try {
      return TwcaCrypto.createContentSigner(privateKey, algorithm);
    } catch (TwidException ex) {
      throw new TwidRuntimeException(ex);
    }
  }
}
