/*
 * Stand-in for com.welnotix.crypto.twcalib, the Java face of the TWCA mobile security library
 * (libMoblieCrypto), which nobody serves for this machine. Written from its callers in
 * com.welnotix.twid: it makes RSA keys and PKCS#10 requests, binds an issued certificate to its key,
 * changes a key set's PIN and signs hashes, with Bouncy Castle doing the work. A key set is the
 * layout KeySetParser reads ("TWCA", key size in bits, E N P Q DP DQ QInv D), encrypted with
 * DESede/CBC under SHA-1(PIN) and key material of this machine's namingmenbers stand-in.
 * Result codes: 0 ok; 28687 the PIN is unchanged; 28688 wrong PIN or bad key set; 28689 bad
 * request or certificate; 28690 certificate and key do not match (or a signature does not verify); 28691 no key loaded.
 */
package com.welnotix.crypto;

import android.util.Base64;

import com.welnotix.TWCANamingMembers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

public class twcalib {
    public int primaryMode;
    public int secondaryMode;

    private int hashType = 1;
    private String csr;
    private String keySet;
    private String signature;
    private RSAPrivateCrtKey loaded;

    /** 0 is SHA-1 and 1 SHA-256, the numbering of the client's SignOptions.hashAlgorithm. */
    public int setHashType(int type) {
        if (type != 0 && type != 1) {
            return 28689;
        }
        hashType = type;
        return 0;
    }

    public int getHashType() {
        return hashType;
    }

    public String getCSR() {
        return csr;
    }

    public String getKeySet() {
        return keySet;
    }

    public String getSignature() {
        return signature;
    }

    /** A new RSA key of keySize bits for subject dn; its key set is protected by pin. */
    public int makeCsr(int keySize, String dn, String pin) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(keySize);
            java.security.KeyPair pair = generator.generateKeyPair();
            String algorithm = hashType == 1 ? "SHA256withRSA" : "SHA1withRSA";
            byte[] request = new JcaPKCS10CertificationRequestBuilder(new X500Name(dn), pair.getPublic())
                    .build(new JcaContentSignerBuilder(algorithm).build(pair.getPrivate())).getEncoded();
            csr = Base64.encodeToString(request, Base64.NO_WRAP);
            keySet = seal((RSAPrivateCrtKey) pair.getPrivate(), pin);
            return 0;
        } catch (Exception e) {
            return 28689;
        }
    }

    /** Binds the issued certificate (Base64 DER) to the key of keySet, opened with pin. */
    public int ImportCert(String keySet, String pin, String certB64, int flags) {
        RSAPrivateCrtKey key = open(keySet, pin);
        if (key == null) {
            return 28688;
        }
        RSAPublicKey certKey;
        try {
            certKey = (RSAPublicKey) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.decode(certB64, Base64.DEFAULT))).getPublicKey();
        } catch (Exception e) {
            return 28689;
        }
        if (!certKey.getModulus().equals(key.getModulus())) {
            return 28690;
        }
        this.keySet = keySet;
        return 0;
    }

    public int ChangePIN(String keySet, String oldPin, String newPin) {
        RSAPrivateCrtKey key = open(keySet, oldPin);
        if (key == null) {
            return 28688;
        }
        if (oldPin.equals(newPin)) {
            return 28687;
        }
        this.keySet = seal(key, newPin);
        return 0;
    }

    public int LoadRSAKey(String keySet, String pin) {
        loaded = open(keySet, pin);
        return loaded == null ? 28688 : 0;
    }

    public int ResetKey() {
        loaded = null;
        return 0;
    }

    /** PKCS#1 v1.5 signature of a ready hash with the loaded key; the hash type names its digest. */
    public int PKCS1SignFromHash(byte[] hash) {
        if (loaded == null) {
            return 28691;
        }
        try {
            AlgorithmIdentifier digest = new AlgorithmIdentifier(
                    hashType == 1 ? NISTObjectIdentifiers.id_sha256 : OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE);
            Signature rsa = Signature.getInstance("NONEwithRSA");
            rsa.initSign(loaded);
            rsa.update(new DigestInfo(digest, hash).getEncoded("DER"));
            signature = Base64.encodeToString(rsa.sign(), Base64.NO_WRAP);
            return 0;
        } catch (Exception e) {
            return 28689;
        }
    }

    /** Checks a PKCS#1 v1.5 signature (Base64) of data against a certificate (Base64 DER) with the hash type's digest. */
    public int PKCS1Verify(byte[] data, String signatureB64, String certB64) {
        try {
            java.security.cert.Certificate cert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.decode(certB64, Base64.DEFAULT)));
            Signature rsa = Signature.getInstance(hashType == 1 ? "SHA256withRSA" : "SHA1withRSA");
            rsa.initVerify(cert.getPublicKey());
            rsa.update(data);
            return rsa.verify(Base64.decode(signatureB64, Base64.DEFAULT)) ? 0 : 28690;
        } catch (Exception e) {
            return 28689;
        }
    }

    private static Cipher cipher(int mode, String pin) throws Exception {
        TWCANamingMembers members = new TWCANamingMembers();
        members.loadNativeLibrary();
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(pin.getBytes(StandardCharsets.UTF_8)), 24);
        System.arraycopy(members.getM4().getBytes(StandardCharsets.UTF_8), 0, key, 20, 4);
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding", "BC");
        cipher.init(mode, new SecretKeySpec(key, "DESede"), new IvParameterSpec(members.getM6(8)));
        return cipher;
    }

    private static String seal(RSAPrivateCrtKey key, String pin) {
        int len = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("TWCA".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(fixed(BigInteger.valueOf(len * 8L), 4));
        out.writeBytes(fixed(key.getPublicExponent(), 4));
        out.writeBytes(fixed(key.getModulus(), len));
        for (BigInteger half : new BigInteger[]{key.getPrimeP(), key.getPrimeQ(), key.getPrimeExponentP(),
                key.getPrimeExponentQ(), key.getCrtCoefficient()}) {
            out.writeBytes(fixed(half, len / 2));
        }
        out.writeBytes(fixed(key.getPrivateExponent(), len));
        byte[] plain = Arrays.copyOf(out.toByteArray(), (out.size() + 7) / 8 * 8);
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, pin).doFinal(plain), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static RSAPrivateCrtKey open(String keySet, String pin) {
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE, pin).doFinal(Base64.decode(keySet, Base64.DEFAULT));
            if (!"TWCA".equals(new String(plain, 0, 4, StandardCharsets.US_ASCII))) {
                return null;
            }
            int len = new BigInteger(1, Arrays.copyOfRange(plain, 4, 8)).intValue() / 8;
            int[] sizes = {4, len, len / 2, len / 2, len / 2, len / 2, len / 2, len};
            BigInteger[] v = new BigInteger[sizes.length];
            for (int i = 0, at = 8; i < sizes.length; at += sizes[i++]) {
                v[i] = new BigInteger(1, Arrays.copyOfRange(plain, at, at + sizes[i]));
            }
            return (RSAPrivateCrtKey) KeyFactory.getInstance("RSA").generatePrivate(
                    new RSAPrivateCrtKeySpec(v[1], v[0], v[7], v[2], v[3], v[4], v[5], v[6]));
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] fixed(BigInteger value, int size) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[size];
        int n = Math.min(bytes.length, size);
        System.arraycopy(bytes, bytes.length - n, out, size - n, n);
        return out;
    }
}
