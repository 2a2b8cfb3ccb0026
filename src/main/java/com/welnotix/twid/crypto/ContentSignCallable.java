/*
 * Signs data into a single-signer PKCS#7 structure through TwcaCrypto.signPkcs7Single, as a
 * Callable that can run on an executor thread. The ContentSigner comes from a per-thread holder,
 * so each thread builds its signer once and reuses it for later calls.
 */
package com.welnotix.twid.crypto;

import java.util.concurrent.Callable;

import com.welnotix.twid.TwidException;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.operator.ContentSigner;

public final class ContentSignCallable implements Callable<byte[]> {
  public final ThreadLocal<ContentSigner> signerHolder;
  public final X509CertificateHolder certificate;
  public final byte[] data;
  public final SignOptions options;

  public ContentSignCallable(PrivateKeySignerHolder signerHolder,
                             X509CertificateHolder certificate,
                             byte[] data,
                             SignOptions options) {
    this.signerHolder = signerHolder;
    this.certificate = certificate;
    this.data = data;
    this.options = options;
  }

  @Override
  public final byte[] call() throws TwidException {
    final ContentSigner contentSigner;
    try {
      // initialValue() wraps a checked failure in a runtime exception
      contentSigner = this.signerHolder.get();
    } catch (RuntimeException ex) {
      // The holder's initialValue() wraps a TwidException in a runtime exception, so the original
      // checked exception is rethrown here. Other runtime failures propagate unchanged.
      if (ex.getCause() != null && ex.getCause() instanceof TwidException) {
        throw (TwidException) ex.getCause();
      }
      throw ex; // can't convert to checked exception
    }
    return TwcaCrypto.signPkcs7Single(
        contentSigner,
        this.certificate,
        this.data,
        this.options
    );
  }
}
