/*
 * Signs data with an EC P-256 key kept in the Android Keystore under a caller-chosen alias.
 * getPublicKeyBytes creates the key pair on first use for an alias and returns the encoded public
 * key. initSignature returns a SHA256withECDSA Signature ready for signing, or null while no key
 * exists for the alias. So getPublicKeyBytes must run for an alias before initSignature can
 * succeed; sign then feeds in the data and returns the signature bytes.
 */
package ixravio;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;

public final class KeyStoreSigner2 extends SignerBase {
  public final Context context;

  @Override
  public final byte[] sign(Signature signature, byte[] data) throws SignatureException {
    VerifyUtilsKt.checkParameterNotNull(data, "data");
    signature.update(data);
    byte[] dataSign = signature.sign();
    VerifyUtilsKt.checkNotNull(dataSign);
    return dataSign;
  }

  @Override
  public final byte[] getPublicKeyBytes(String alias) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
    KeyPair keyPair = getKeyPair(alias);
    if (keyPair == null) {
      // Reached only when the alias has no private-key entry yet.
      KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
      VerifyUtilsKt.checkNotNullNamed(kpg, "getInstance(...)");
      // Each generated certificate gets serial number 1; the alias passed to setAlias is the name
      // later looked up by getKeyPair.
      KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(this.context)
       .setAlias(alias)
       .setSerialNumber(BigInteger.ONE)
       .setKeyType("EC")
       .setAlgorithmParameterSpec(new ECGenParameterSpec("P-256"))
       .build();
      VerifyUtilsKt.checkNotNullNamed(spec, "build(...)");
      kpg.initialize(
       spec,
       new SecureRandom());
      keyPair = kpg.generateKeyPair();
      VerifyUtilsKt.checkNotNullNamed(keyPair, "generateKeyPair(...)");
    }
    byte[] pubKey = keyPair.getPublic().getEncoded();
    VerifyUtilsKt.checkNotNullNamed(pubKey, "getEncoded(...)");
    return pubKey;
  }

  @Override
  public final KeyPair getKeyPair(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    // The Android Keystore must be loaded before use, and it takes no input stream.
    keyStore.load(null);
    // Keystore entries carry no password, hence null. An entry that is not a private key is
    // treated the same as a missing one.
    Key key = keyStore.getKey(alias, null);
    PrivateKey privateKey = key instanceof PrivateKey ? (PrivateKey)key : null;
    if (privateKey != null) {
      // getKey yields only the private half, so the public key is taken from the certificate
      // stored with the entry.
      Certificate certificate = keyStore.getCertificate(alias);
      PublicKey publicKey = certificate.getPublicKey();
      return new KeyPair(publicKey, privateKey);
    }
    return null;
  }

  @Override
  public final Signature initSignature(String alias) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
    KeyPair keyPair = getKeyPair(alias);
    if (keyPair == null) {
      return null;
    }
    // SHA-256 with ECDSA matches the EC key type generated above.
    Signature signature = Signature.getInstance("SHA256withECDSA");
    signature.initSign(keyPair.getPrivate());
    return signature;
  }

  public KeyStoreSigner2(Context context) {
    super();
    VerifyUtilsKt.checkParameterNotNull(context, "context");
    this.context = context;
  }

}
