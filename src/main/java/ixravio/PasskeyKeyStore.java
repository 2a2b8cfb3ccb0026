package ixravio;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

/**
 * The passkeys' private keys in the Android key store, one EC P-256 signing key per alias (the
 * account's user id). A key is used only after the user's biometric check.
 */
public final class PasskeyKeyStore {

    private KeyStore load() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            keyStore.load(null);
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException(e);
        }
        return keyStore;
    }

    /** A new key pair under the alias (any old one is replaced); its public key goes to the server. */
    public PublicKey createKey(String alias) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
        generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setUserAuthenticationRequired(true)
                .build());
        return generator.generateKeyPair().getPublic();
    }

    /** The alias's key entry, or null when this device holds none. */
    public KeyStore.Entry getKeyEntry(String alias) throws GeneralSecurityException {
        return load().getEntry(alias, null);
    }

    /** A signature (SHA-256 with ECDSA) ready to sign with the alias's key, or null without one. */
    public Signature getSignature(String alias) throws GeneralSecurityException {
        PrivateKey key = (PrivateKey) load().getKey(alias, null);
        if (key == null) {
            return null;
        }
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(key);
        return signature;
    }
}
