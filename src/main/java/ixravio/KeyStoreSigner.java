/*
 * Signs data with an EC key kept in the Android Keystore under an alias the caller gives.
 * getPublicKeyBytes creates a P-256 signing key for the alias when none exists and returns its
 * encoded public key. initSignature prepares a SHA256withECDSA signer from the stored private key,
 * or returns null when the alias holds no private key. sign feeds the data to such a signer and
 * returns the signature, so a key must exist before initSignature can be used.
 */
package ixravio;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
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
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;

public final class KeyStoreSigner extends SignerBase {

    @Override
    public final byte[] sign(Signature signature, byte[] data) throws SignatureException {
        // data must be non-null; signature must already be set up for signing, as initSignature
        // returns it, or update throws SignatureException.
        VerifyUtilsKt.checkParameterNotNull(data, "data");

        signature.update(data);
        byte[] signed = signature.sign();
        VerifyUtilsKt.checkNotNull(signed);
        return signed;
    }

    @Override
    public final byte[] getPublicKeyBytes(String alias) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyPair keyPair = this.getKeyPair(alias);
        if (keyPair == null) {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            VerifyUtilsKt.checkNotNullNamed(kpg, "getInstance(...)");
            // The key can only sign, uses curve secp256r1, and allows SHA-256, SHA-384 or SHA-512
            // digests.
            kpg.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests("SHA-256", "SHA-384", "SHA-512").build());
            keyPair = kpg.generateKeyPair();
            VerifyUtilsKt.checkNotNullNamed(keyPair, "generateKeyPair(...)");
        }
        // getEncoded on a public key yields its X.509 SubjectPublicKeyInfo bytes.
        byte[] encoded = keyPair.getPublic().getEncoded();
        VerifyUtilsKt.checkNotNullNamed(encoded, "getEncoded(...)");
        return encoded;
    }

    @Override
    public final KeyPair getKeyPair(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        KeyStore localKeyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore must be loaded, with null parameters, before any entry can be read.
        localKeyStore.load(null);
        Key entry = localKeyStore.getKey(alias, null);
        PrivateKey priv;

        // A missing alias, or an entry that is not a private key, makes the result null.
        if (entry instanceof PrivateKey) {
            priv = (PrivateKey) entry;
        } else {
            priv = null;
        }

        if (priv != null) {
            PublicKey publicKey = localKeyStore.getCertificate(alias).getPublicKey();
            return new KeyPair(publicKey, priv);
        }
        return null;
    }

    @Override
    public final Signature initSignature(String alias) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        KeyPair ks = this.getKeyPair(alias);
        if (ks == null) {
            return null;
        }
        Signature s = Signature.getInstance("SHA256withECDSA");
        s.initSign(ks.getPrivate());

        return s;
    }

}
