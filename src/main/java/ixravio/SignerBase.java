package ixravio;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Signature;
import java.security.SignatureException;

/**
 * A signing key kept in the device's key store under an alias (the passkey's user id):
 * KeyStoreSigner from API 23, KeyStoreSigner2 before it (LaunchAction's default kind picks one).
 */
public abstract class SignerBase {

    /** The signature of data, made with a Signature that initSignature gave and the user unlocked. */
    public abstract byte[] sign(Signature signature, byte[] data) throws SignatureException;

    /** The alias's public key (X.509 encoding); the key pair is made first when the alias has none. */
    public abstract byte[] getPublicKeyBytes(String alias) throws GeneralSecurityException, IOException;

    /** The alias's key pair, or null when the key store holds no private key under it. */
    public abstract KeyPair getKeyPair(String alias) throws GeneralSecurityException, IOException;

    /** A Signature ready to sign with the alias's private key, or null without one. */
    public abstract Signature initSignature(String alias) throws GeneralSecurityException, IOException;
}
