package com.welnotix.twid.crypto;

import android.content.Context;

import com.welnotix.crypto.twcalib;
import com.welnotix.twid.TwidRuntimeException;

import ixravio.CommonUtils2;
import ixravio.Logger2;
import ixravio.LoggerFactory;
import ixravio.Strings;

public final class TwcaCryptoProvider implements TwcaComponent {
  public static final Logger2 LOG = LoggerFactory.getLogger(TwcaCryptoProvider.class);

  public final twcalib lib;

  public TwcaCryptoProvider(Context context) {
    twcalib lib;
    lib = new twcalib();
    try {
      System.loadLibrary("MoblieCrypto");
      CommonUtils2.nativeLoaded = true;
    } catch (UnsatisfiedLinkError ex) {
      // ignored
    }
    // non-zero when the native library could not be loaded
    int resultCode = CommonUtils2.nativeLoaded
            ? 0
            : 36868;
    lib.primaryMode = 32769;
    lib.secondaryMode = 32770;
    this.lib = lib;

    if (resultCode != 0) {
      throw new TwidRuntimeException(Strings.appendCode(resultCode, "twca lib Load 失敗: "));
    }

    resultCode = this.lib.setHashType(1);
    if (resultCode != 0) {
      throw new TwidRuntimeException(Strings.appendCode(resultCode, "twca lib default setHashType 失敗"));
    }
    LOG.debug(
        this.lib.getHashType(),
        "default hash type: {}"
    );
  }
}
