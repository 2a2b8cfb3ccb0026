/*
 * Signs a byte array with the calling thread's Signature from a per-thread holder, so pooled
 * threads each initialise their Signature once. A TwidException that the holder wrapped during
 * creation is unwrapped and rethrown as checked.
 */
package com.welnotix.twid.crypto;

import java.security.Signature;
import java.security.SignatureException;
import java.util.concurrent.Callable;

import com.welnotix.twid.TwidException;

public final class SignatureCallable implements Callable<byte[]> {
  public final ThreadLocal<Signature> signatureHolder;
  public final byte[] data;

  public SignatureCallable(PrivateKeySignatureHolder signatureHolder, byte[] data) {
    this.signatureHolder = signatureHolder;
    this.data = data;
  }

  @Override
  public final byte[] call() throws SignatureException, TwidException {
    final Signature signature;
    try {
      // initialValue() wraps a checked failure in a runtime exception
      signature = this.signatureHolder.get();
    } catch (RuntimeException ex) {
      if (ex.getCause() != null && ex.getCause() instanceof TwidException) {
        throw (TwidException) ex.getCause();
      }
      throw ex; // can't convert to checked exception
    }
    // The Signature is reused across calls on the same thread. sign() resets it to its initialised
    // state, so the next call starts without leftover data.
    signature.update(data);
    return signature.sign();
  }
}
