/*
 * Loads the MoblieCrypto native library and sets up a twcalib instance with fixed primary and
 * secondary modes, then sets its default hash type to 1. Construction fails with
 * TwidRuntimeException if the library cannot be loaded or setHashType returns non-zero. The static
 * nativeLoaded flag records a successful load for the whole process.
 */
package com.welnotix.twid.crypto;

import android.content.Context;

import com.welnotix.crypto.twcalib;
import com.welnotix.twid.TwidRuntimeException;

import ixravio.Logger2;
import ixravio.LoggerFactory;

public final class TwcaCryptoProvider implements TwcaComponent {
  public static final Logger2 LOG = LoggerFactory.getLogger(TwcaCryptoProvider.class);

  public final twcalib lib;

  /** Whether libMoblieCrypto has been loaded in this process. */
  public static boolean nativeLoaded;

  public TwcaCryptoProvider(Context context) {
    twcalib lib;
    lib = new twcalib();
    // The link error is caught so that a load failure is reported below as a TwidRuntimeException
    // carrying a result code.
    try {
      System.loadLibrary("MoblieCrypto");
      nativeLoaded = true;
    } catch (UnsatisfiedLinkError ex) {
      // ignored
    }
    // non-zero when the native library could not be loaded
    int resultCode = nativeLoaded
            ? 0
            : 36868;
    lib.primaryMode = 32769;
    lib.secondaryMode = 32770;
    this.lib = lib;

    if (resultCode != 0) {
      throw new TwidRuntimeException("twca lib Load 失敗: " + resultCode);
    }

    // setHashType returns 0 on success. Any other value aborts construction, and the value is
    // included in the message.
    resultCode = this.lib.setHashType(1);
    if (resultCode != 0) {
      throw new TwidRuntimeException("twca lib default setHashType 失敗" + resultCode);
    }
    LOG.debug(
        this.lib.getHashType(),
        "default hash type: {}"
    );
  }
}
