/*
 * Wraps the Android keystore for three jobs: protecting strings with a device-bound key,
 * protecting byte arrays with a per-user key named from a serial number, and creating and loading
 * EC signing keys stored under certificate key labels. The string methods first call createNewKey,
 * which makes a symmetric key on API 23 and above and an RSA pair below that. The label-based
 * methods reject the reserved aliases through isKeyLabelValid. Failures are mapped to
 * TwidException codes or passed on unchanged through rethrow. A shared instance is reached through
 * getInstance.
 */
package com.welnotix.twid.util;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.security.auth.x500.X500Principal;

import ixravio.CompatHelper;
import ixravio.LoggerFactory;
import ixravio.Logger2;
import com.welnotix.twid.TwidException;
import com.welnotix.twid.client.ErrorCode;

public final class KeyStoreManager {

    public static final Logger2 log = LoggerFactory.getLogger(KeyStoreManager.class);
    /**
     * Reserved alias whose key only decryptWithLegacyKey reads.
     */
    public static final String LEGACY_ALIAS = "TWID-DeviceBound";
    /**
     * The legacy alias with "-2" appended; createNewKey generates this key, and the device-bound
     * encrypt and decrypt methods use it.
     */
    public static final String ALIAS = LEGACY_ALIAS + "-2";
    /** Reserved aliases that cannot be used as certificate key labels. */
    public static final String[] ALIASES = { LEGACY_ALIAS, ALIAS };

    /**
     * Set on the first getInstance call and reused after that.
     */
    public static KeyStoreManager instance;

    /**
     * Null if getInstance or load threw in the constructor; there the error is only printed.
     */
    public final KeyStore keyStore;

    public KeyStoreManager() {
        KeyStore store = null;
        try {
            store = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded before any entry can be read, and it takes no
            // input stream, hence null.
            store.load(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        keyStore = store;
    }

    public static KeyStoreManager getInstance() {
        if (instance == null) {
            instance = new KeyStoreManager();
        }

        return instance;
    }

    /**
     * Does nothing when ALIAS already exists, so every encrypt and decrypt call can invoke it
     * first; a failure is logged, not thrown, and shows up later when the entry is read.
     */
    public void createNewKey(Context context) {
        try {
            if (!keyStore.containsAlias(ALIAS)) {
                log.logArg(ALIAS, "createNewKey. alias: {}");
                // From API 23 a symmetric key usable with GCM or CTR, with no padding or PKCS7, is
                // generated inside the keystore from a spec that CompatHelper builds; on older
                // versions an RSA pair with a self-signed certificate is made instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    log.logArg(ALIAS, "createNewKey. alias: {} with AndroidVersion >= M");
                    final KeyGenerator keyGenerator = KeyGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

                    keyGenerator.init(CompatHelper.withKeySize256(
                            CompatHelper.newKeyGenBuilder(ALIAS)
                                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM,
                                            KeyProperties.BLOCK_MODE_CTR)
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE,
                                            KeyProperties.ENCRYPTION_PADDING_PKCS7)).build());
                    keyGenerator.generateKey();
                    log.logArg(ALIAS, "createNewKey. alias: {} with AndroidVersion >= M done.");
                } else {
                    log.logArg(ALIAS, "createNewKey. alias: {} with AndroidVersion < M");
                    final Calendar start = Calendar.getInstance();

                    final Date startDate = start.getTime();
                    // The certificate is valid from now until 50 years on; the same Calendar is
                    // moved forward only after startDate is read, so the order of these lines
                    // matters.
                    start.add(Calendar.YEAR, 50);
                    final Date endDate = start.getTime();

                    final KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                    final KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(ALIAS)
                            .setSubject(new X500Principal("CN=" + ALIAS + ", O=Acme"))
                            .setSerialNumber(BigInteger.TEN)
                            .setStartDate(startDate)
                            .setEndDate(endDate);

                    // A 2048-bit modulus limits one RSA encrypt call on the pre-API 23 branch to
                    // input shorter than 256 bytes.
                    builder.setKeySize(2048);
                    KeyPairGeneratorSpec ksSpec = builder.build();
                    kpg.initialize(ksSpec);

                    kpg.generateKeyPair();
                    log.logArg(ALIAS, "createNewKey. alias: {} with AndroidVersion < M done.");
                }
            }
        } catch (Exception e) {
            log.error("", e);
        }
    }

    /**
     * Returns null for null or empty input. From API 23 the result is "tag length,base64 IV,base64
     * ciphertext", because the cipher picks a fresh IV that decryption needs back; below API 23 it
     * is only the base64 RSA ciphertext. Any failure is logged and rethrown unchanged.
     */
    public String encryptByDeviceBoundKey(Context context, String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }

        createNewKey(context);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                log.logArg(ALIAS, "encByDeviceBoundKey. alias: {} with AndroidVersion >= M");

                // The cast expects the secret-key entry that createNewKey makes at this API level;
                // a missing entry gives null, and the resulting NullPointerException is rethrown
                // to the caller.
                final SecretKey key = ((KeyStore.SecretKeyEntry)
                        keyStore.getEntry(ALIAS, null)).getSecretKey();

                final Cipher inputCipher = Cipher.getInstance(
                        new String(Base64.decode("QUVTL0dDTS9Ob1BhZGRpbmc=", Base64.DEFAULT)));
                // No IV is passed, so the keystore generates one; the parameters are read back
                // after doFinal so the IV can be recorded.
                inputCipher.init(Cipher.ENCRYPT_MODE, key);
                final String ret = Base64.encodeToString(
                        inputCipher.doFinal(source.getBytes("UTF-8")), Base64.DEFAULT);
                final GCMParameterSpec gcmParameterSpec = inputCipher.getParameters()
                        .getParameterSpec(GCMParameterSpec.class);
                // e.g. with a 128-bit tag the text is "128,<iv>,<ciphertext>"; the tag length
                // comes first so decryption can rebuild the GCMParameterSpec.
                return gcmParameterSpec.getTLen() + "," +
                        Base64.encodeToString(gcmParameterSpec.getIV(), Base64.DEFAULT) + "," +
                        ret;
            }
            log.logArg(ALIAS, "encByDeviceBoundKey. alias: {} with AndroidVersion < M");

            // Below API 23, createNewKey made an RSA pair, so the entry is a private-key entry and
            // encryption uses the public key from its certificate.
            KeyStore.Entry entry = keyStore.getEntry(ALIAS, null);
            RSAPublicKey publicKey = (RSAPublicKey)
                    ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();

            final Cipher inputCipher = Cipher.getInstance(new String(
                    Base64.decode("UlNBL0VDQi9QS0NTMVBhZGRpbmc=", Base64.DEFAULT)));
            inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            return Base64.encodeToString(
                    inputCipher.doFinal(source.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (Exception e) {
            log.error("", e);
            throw rethrow(e);
        }
    }

    /**
     * Reverses encryptByDeviceBoundKey on the same API branch. It returns null for null or empty
     * input, and any failure, such as a failed tag check or malformed text, is logged and rethrown
     * unchanged.
     */
    public String decryptByDeviceBoundKey(Context context, String ciphertext) {
        if (TextUtils.isEmpty(ciphertext)) {
            return null;
        }

        createNewKey(context);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                log.logArg(ALIAS, "decByDeviceBoundKey. alias: {} with AndroidVersion >= M");

                final SecretKey key = ((KeyStore.SecretKeyEntry)
                        keyStore.getEntry(ALIAS, null)).getSecretKey();

                final Cipher outputCipher = Cipher.getInstance(
                        new String(Base64.decode("QUVTL0dDTS9Ob1BhZGRpbmc=", Base64.DEFAULT)));

                // Format: "<tag length>,<base64 iv>,<base64 ciphertext>"
                final String[] split = ciphertext.split(",");
                // Base64 output has no commas, so well-formed input splits into exactly three
                // parts; with fewer parts, reading split[1] or split[2] throws
                // ArrayIndexOutOfBoundsException.
                final int tagLength = Integer.valueOf(split[0]);
                final byte[] iv = Base64.decode(split[1], Base64.DEFAULT);
                // The tag length and IV must be the ones written at encryption, or doFinal fails
                // the tag check.
                outputCipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(tagLength, iv));
                return new String(outputCipher.doFinal(
                        Base64.decode(split[2], Base64.DEFAULT)));
            }

            log.logArg(ALIAS, "decByDeviceBoundKey. alias: {} with AndroidVersion < M");

            KeyStore.Entry entry = keyStore.getEntry(ALIAS, null);

            PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();

            final Cipher outputCipher = Cipher.getInstance(new String(
                    Base64.decode("UlNBL0VDQi9QS0NTMVBhZGRpbmc=", Base64.DEFAULT)));
            outputCipher.init(Cipher.DECRYPT_MODE, privateKey);

            // On this branch the whole input is a single base64 RSA block, with no IV or tag
            // prefix.
            return new String(outputCipher.doFinal(
                    Base64.decode(ciphertext, Base64.DEFAULT)));
        } catch (Exception e) {
            log.error("", e);
            throw rethrow(e);
        }
    }

    /**
     * Encrypts with a per-user keystore key whose alias is built from userSn, creating it on first
     * use with GCM as its only block mode and no padding, and returns the IV followed by the
     * ciphertext. It is static and loads its own keystore, so it does not use the shared instance.
     */
    public static byte[] encryptWithBioKey(long userSn,
                                           byte[] data
    ) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        String alias = "TWCA_BIOIEM_" + userSn;

        final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        if (!keyStore.containsAlias(alias)) {
            alias = "TWCA_BIOIEM_" + userSn;

            final KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            keyGenerator.init(CompatHelper.withKeySize256(CompatHelper.newKeyGenBuilder(alias)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)).build());

            keyGenerator.generateKey();
        }

        final KeyStore.SecretKeyEntry sKeyEntry =
                (KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null);
        final SecretKey key = sKeyEntry.getSecretKey();

        final Cipher inputCipher = Cipher.getInstance(
                new String(Base64.decode("QUVTL0dDTS9Ob1BhZGRpbmc=", Base64.DEFAULT),
                        StandardCharsets.UTF_8));
        inputCipher.init(Cipher.ENCRYPT_MODE, key);
        // init lets the keystore choose the IV; getIV returns it so it can be stored with the
        // output.
        final byte[] iv = inputCipher.getIV();
        final byte[] newData = inputCipher.doFinal(data);

        // e.g. a 12-byte IV and a 36-byte cipher output give a 48-byte array, with the IV at
        // offsets 0 to 11.
        final byte[] responseIvEncrytedData = new byte[iv.length + newData.length];  // Concatenate the IV with the resulting encrypted data
        System.arraycopy(iv, 0, responseIvEncrytedData, 0, iv.length);
        System.arraycopy(newData, 0, responseIvEncrytedData, iv.length, newData.length);

        return responseIvEncrytedData;
    }

    /**
     * Expects the layout that encryptWithBioKey produces. It never creates the key, so for an
     * unknown userSn getEntry returns null and getSecretKey throws NullPointerException.
     */
    public static byte[] decryptWithBioKey(long userSn,
                                           byte[] data
    ) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        String alias = "TWCA_BIOIEM_" + userSn;

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        KeyStore.SecretKeyEntry sKeyEntry =
                (KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null);
        SecretKey key = sKeyEntry.getSecretKey();

        // The first 12 bytes are the IV, the rest is the encrypted data
        final byte[] iv = Arrays.copyOfRange(data, 0, 12);
        // Input shorter than 12 bytes makes this copyOfRange throw IllegalArgumentException,
        // because its start is past its end.
        final byte[] other = Arrays.copyOfRange(data, 12, data.length);

        final Cipher outputCipher = Cipher.getInstance(
                new String(Base64.decode("QUVTL0dDTS9Ob1BhZGRpbmc=", Base64.DEFAULT),
                        StandardCharsets.UTF_8));
        // The tag length is fixed at 128 bits, so data sealed with a different tag length fails
        // the check with a BadPaddingException subclass.
        outputCipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
        return outputCipher.doFinal(other);
    }

    /**
     * Valid means not one of the reserved ALIASES. TextUtils.equals treats two nulls as equal, but
     * null matches neither alias, so null counts as valid.
     */
    public static boolean isKeyLabelValid(String alias) {
        log.logArg(alias, "do isKeyLabelValid[{}].");

        for (String s : ALIASES) {
            if (TextUtils.equals(s, alias)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Removes the entry when it is present. A reserved alias or a keystore error is only logged,
     * because the TwidException thrown inside is caught by the same catch, so callers never see a
     * failure.
     */
    public void deleteCertKey(String alias) {
        try {
            log.logArg(alias, "do deleteCertKey[{}].");

            if (!isKeyLabelValid(alias)) {
                log.logMessage("key label invalid");
                throw new TwidException(ErrorCode.INVALID_PARAM.code());
            }

            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        } catch (Exception e) {
            log.error("", e);
        }
    }

    /**
     * Creates a P-256 signing key pair under alias and returns its public key. It needs API 24+, a
     * non-reserved and unused alias, and hardware-backed storage. A key that is not
     * hardware-backed is deleted and BIOMETRIC_DEVICE_CHECK is thrown. When isBio is true, every use of the key
     * requires user authentication.
     */
    public PublicKey generateEccCertKey(String alias, boolean isBio) throws TwidException {
        try {
            // An OS below API 24 is reported with BIOMETRIC_DEVICE_CHECK, the same code used for a
            // key without secure hardware.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                log.logMessage("generateEccCertKeyCompat error: os version below 24");
                throw new TwidException(ErrorCode.BIOMETRIC_DEVICE_CHECK.code());
            }

            try {
                log.logArgs("do generateEccCertKey[{}] isBio: {}.", alias, isBio);

                if (!isKeyLabelValid(alias)) {
                    log.logMessage("key label invalid");
                    throw new TwidException(ErrorCode.INVALID_PARAM.code());
                }

                // Refusing an existing alias stops generation from replacing a key that is already
                // enrolled.
                if (keyStore.containsAlias(alias)) {
                    log.logMessage("key already exist");
                    throw new TwidException(ErrorCode.EXISTENT_KEY.code());
                }

                final KeyPairGenerator keyGen = KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                // The key may only sign and verify, and four digests are allowed, so
                // prepareSignature can choose either SHA-1 or SHA-256.
                keyGen.initialize(
                        new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                                .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256,
                                        KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                                .setUserAuthenticationRequired(isBio)
                                .build());
                final KeyPair keyPair = keyGen.generateKeyPair();

                PrivateKey privateKey = keyPair.getPrivate();
                KeyInfo keyInfo;
                try {
                    // KeyInfo can only be read through a KeyFactory of the AndroidKeyStore
                    // provider; if that fails, keyInfo is left null.
                    KeyFactory factory = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore");
                    keyInfo = factory.getKeySpec(privateKey, KeyInfo.class);
                } catch (Exception e) {
                    keyInfo = null;
                }
                if (keyInfo.isInsideSecureHardware()) {
                    return keyPair.getPublic();
                } else {
                    // Going through deleteCertKey keeps the rejected key from staying under the
                    // alias, where it would trigger EXISTENT_KEY on a retry.
                    deleteCertKey(alias);
                    log.logMessage("device does not have hardware-backend support");
                    throw new TwidException(ErrorCode.BIOMETRIC_DEVICE_CHECK.code());
                }
            } catch (TwidException e) {
                throw e;
            } catch (Exception e) {
                log.error("", e);
                throw new TwidException(ErrorCode.GEN_KEY_IN_HARDWARE_ERROR.code());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns a map whose "signature" entry is a Signature already set up to sign with the key
     * under alias, and whose "isUserAuthenticationRequired" entry comes from the key's KeyInfo, so
     * the caller can tell whether the key needs user authentication.
     */
    public HashMap prepareSignature(String alias, long selectedMethod) throws TwidException {
        try {
            try {
                log.logArg(alias, "do prepareSignature[{}].");

                if (!isKeyLabelValid(alias)) {
                    log.logMessage("key label invalid");
                    throw new TwidException(ErrorCode.INVALID_PARAM.code());
                }

                if (!keyStore.containsAlias(alias)) {
                    log.logMessage("key not found");
                    throw new TwidException(ErrorCode.UNMATCHED_KEY.code());
                }

                // Bit 0x2000 of selectedMethod selects SHA-256: e.g. 0x2001 has it set and gives
                // SHA256withECDSA, while 0x0001 gives SHA1withECDSA. No other bit is read here.
                final boolean shouldUseSha256ForSig = (selectedMethod & 0x2000) == 0x2000;
                Signature signature = Signature.getInstance(
                        shouldUseSha256ForSig ? "SHA256withECDSA" : "SHA1withECDSA");

                // A null password is passed because Android keystore entries have none.
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
                // Initialising here surfaces an invalidated key early.
                // KeyPermanentlyInvalidatedException is mapped to NOT_BOUND_KEY_IRREVERSIBLE_ERROR
                // below, and other failures to SIGN_ERROR.
                signature.initSign(privateKey);
                KeyInfo keyInfo;
                try {
                    KeyFactory factory = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore");
                    keyInfo = factory.getKeySpec(privateKey, KeyInfo.class);
                } catch (Exception e) {
                    keyInfo = null;
                }

                // Raw HashMap return type; the values are a Signature and a Boolean.
                HashMap<String, Object> map = new HashMap<>();
                map.put("signature", signature);
                map.put("isUserAuthenticationRequired", keyInfo.isUserAuthenticationRequired());
                return map;

            } catch (TwidException e) {
                throw e;
            } catch (Exception e) {
                log.error("", e);
                if (e instanceof KeyPermanentlyInvalidatedException) {
                    throw new TwidException(ErrorCode.NOT_BOUND_KEY_IRREVERSIBLE_ERROR.code());
                } else {
                    throw new TwidException(ErrorCode.SIGN_ERROR.code());
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the public key from the certificate stored with the key. Reserved aliases give
     * INVALID_PARAM; a missing alias or a failed lookup gives UNMATCHED_KEY.
     */
    public PublicKey getCertPublicKey(String alias) throws TwidException {
        try {
            //noinspection ConstantConditions
            try {
                if (!isKeyLabelValid(alias)) {
                    log.logMessage("key label invalid");
                    throw new TwidException(ErrorCode.INVALID_PARAM.code());
                }

                if (!keyStore.containsAlias(alias)) {
                    log.logMessage("key already exist");
                    throw new TwidException(ErrorCode.UNMATCHED_KEY.code());
                }

                // Reads the public key from the certificate that the keystore stored with the key
                // pair; a null certificate throws, and the catch below maps that to UNMATCHED_KEY.
                return keyStore.getCertificate(alias).getPublicKey();
            } catch (TwidException e) {
                throw e;
            } catch (Exception e) {
                log.error("", e);
                throw new TwidException(ErrorCode.UNMATCHED_KEY.code());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decrypts base64 RSA ciphertext with the private key under LEGACY_ALIAS, returning null for
     * null or empty input and rethrowing any failure. createNewKey works only on ALIAS, so nothing
     * here creates the legacy key, and a missing entry makes the key lookup or the cipher fail.
     */
    public String decryptWithLegacyKey(Context context, String ciphertext) {
        if (TextUtils.isEmpty(ciphertext)) {
            return null;
        }

        createNewKey(context);

        try {
            // From API 28 the key is read with getKey, and earlier versions read it through a
            // PrivateKeyEntry; both paths then decrypt the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(LEGACY_ALIAS, null);

                final Cipher outputCipher = Cipher.getInstance(new String(
                        Base64.decode("UlNBL0VDQi9QS0NTMVBhZGRpbmc=", Base64.DEFAULT)));
                outputCipher.init(Cipher.DECRYPT_MODE, privateKey);

                return new String(outputCipher.doFinal(
                        Base64.decode(ciphertext, Base64.DEFAULT)));
            }

            KeyStore.Entry entry = keyStore.getEntry(LEGACY_ALIAS, null);

            PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();

            final Cipher outputCipher = Cipher.getInstance(new String(
                    Base64.decode("UlNBL0VDQi9QS0NTMVBhZGRpbmc=", Base64.DEFAULT)));
            outputCipher.init(Cipher.DECRYPT_MODE, privateKey);

            return new String(outputCipher.doFinal(
                    Base64.decode(ciphertext, Base64.DEFAULT)));
        } catch (Exception e) {
            log.error("", e);
            throw rethrow(e);
        }
    }

    /** Rethrows any throwable without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is; T is
        // inferred at each call site, which lets checked exceptions pass without being declared or
        // wrapped.
        throw (T) thrown;
    }

}
