/*
 * Wraps certificate, certificate-request and signing operations, mixing JCA and Bouncy Castle code
 * with calls into a native library reached through twcaComponent. parseCertificate turns
 * certificate bytes into an X509Certificate that feeds the fingerprint, key-usage, info and
 * policy-version helpers. The signing methods decode a private key from a key set, build a
 * Signature or ContentSigner from it, and return raw PKCS#1 signatures or CMS/PKCS#7 structures.
 * Shared state is static: a provider holder, an optional thread pool sized from the CPU count, and
 * twcaComponent, which must be assigned before importCert, changePin, makeCsr or signPkcs1FromHash
 * is called. Batches of four or more payloads are signed in parallel only when the pool exists.
 */
package com.welnotix.twid.crypto;

import android.os.SystemClock;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.welnotix.twid.util.CpuUtil;

import ixravio.HexUtils;
import com.welnotix.twid.TwidException;
import ixravio.CryptoUtils;
import ixravio.Logger2;
import ixravio.LoggerFactory;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.IssuerAndSerialNumber;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.SignedData;
import org.bouncycastle.asn1.pkcs.SignerInfo;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DisplayText;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierId;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.UserNotice;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.SignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class TwcaCrypto {

    /**
     * Shared logger; the debug-level timing code in the signing methods reads the clock only when
     * debug output is enabled.
     */
    public static final Logger2 LOG = LoggerFactory.getLogger(TwcaCrypto.class);

    /**
     * Holds the JCA provider used for certificate parsing, and used as the fallback when the named
     * platform provider is not registered.
     */
    public static final CryptoKeyHolder providerHolder;

    /**
     * Null when the computed parallelism is 1, which makes every batch method take its serial
     * path.
     */
    public static final ExecutorService executor;

    /**
     * Passed to JcaSignerInfoGeneratorBuilder in signPkcs7Single to choose the signature algorithm
     * identifier written into each SignerInfo.
     */
    public static final PkcsEncryptionAlgorithmFinder algorithmFinder;

    // dotted four-part version number inside a certificate policy user notice
    public static final Pattern VERSION_PATTERN = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)");

    /**
     * Mutable and unset by this code; the native-library methods cast it to TwcaCryptoProvider, so
     * any other implementation fails there with a ClassCastException.
     */
    public static TwcaComponent twcaComponent;

    static {
        // Creates the shared CryptoKeyHolder on first use, so later readers of
        // CryptoKeyHolder.instance see the same holder that this class uses.
        if (CryptoKeyHolder.instance == null) {
            CryptoKeyHolder.instance = new CryptoKeyHolder();
        }
        providerHolder = CryptoKeyHolder.instance;
        // Leaves one core free for the caller. For example, 4 cores give 3 worker threads, while 1
        // or 2 cores give 0 or 1, clamped to 1.
        int cpuCount = CpuUtil.getCoreCount() - 1;
        if (cpuCount <= 0) {
            cpuCount = 1;
        }
        LOG.traceValue(cpuCount, "parallelism: {}");
        // A pool is built only for a parallelism of at least 2, which means 3 or more cores.
        executor = cpuCount > 1 ? Executors.newFixedThreadPool(cpuCount) : null;
        algorithmFinder = new PkcsEncryptionAlgorithmFinder();
    }

    /**
     * Returns the Base64 SHA-1 of the DER SubjectPublicKeyInfo from the first certificate in
     * certificateData. A certificate and a request carrying the same key encoding give the same
     * string as getCsrBase64.
     */
    public static String getPublicKeyBase64(byte[] certificateData) throws TwidException {
        X509Certificate certificate = parseCertificate(certificateData);
        if (certificate == null) {
            throw new TwidException("certificate unavailable");
        }
        byte[] publicKeyInfo;
        try {
            SubjectPublicKeyInfo subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(
                    ASN1Primitive.fromByteArray(certificate.getPublicKey().getEncoded()));
            publicKeyInfo = subjectPublicKeyInfo.getEncoded("DER");
        } catch (IOException e) {
            throw new TwidException(e);
        }
        // NO_WRAP keeps the 28-character Base64 of the 20-byte hash on one line.
        return Base64.encodeToString(CryptoUtils.sha1(publicKeyInfo), Base64.NO_WRAP);
    }

    /**
     * Same fingerprint as getPublicKeyBase64, but taken from the public key inside a PKCS#10
     * request instead of a certificate.
     */
    public static String getCsrBase64(byte[] csr) throws TwidException {
        CertificationRequest certificationRequest;
        try {
            // Malformed request bytes surface as an IOException and are wrapped in TwidException.
            certificationRequest = new PKCS10CertificationRequest(csr).toASN1Structure();
            if (certificationRequest == null) {
                throw new TwidException("invalid csr");
            }
        } catch (IOException e) {
            throw new TwidException(e);
        }
        // subject public key info of the request
        ASN1Object publicKeyInfo = certificationRequest.getCertificationRequestInfo().getSubjectPublicKeyInfo();
        byte[] publicKeyInfoBytes;
        try {
            publicKeyInfoBytes = publicKeyInfo.getEncoded("DER");
        } catch (IOException e) {
            throw new TwidException(e);
        }
        // Hashes only the key info, so the request's subject and signature do not affect the
        // result.
        return Base64.encodeToString(CryptoUtils.sha1(publicKeyInfoBytes), Base64.NO_WRAP);
    }

    /**
     * Packs the nine key-usage flags into a long. Bits 0–7 map to 0x80 down to 0x01, and bit 8
     * maps to 0x8000. For example, digitalSignature plus nonRepudiation gives 0x80 | 0x40 = 0xC0
     * (192). Returns null when the certificate has no key-usage extension.
     */
    public static Long getKeyUsage2(byte[] certificateData) throws TwidException {
        X509Certificate certificate = parseCertificate(certificateData);
        // getKeyUsage returns null when the extension is absent, which the null check below turns
        // into a null result.
        boolean[] validUsage = certificate.getKeyUsage();
        if (validUsage == null) {
            return null;
        }
        // based on OID 2.5.29.15
        long newValidUsage = 0x0L;
        if (validUsage[0]) {
            newValidUsage |= 0x80L; // digitalSignature
        }
        if (validUsage[1]) {
            newValidUsage |= 0x40L; // nonRepudiation
        }
        if (validUsage[2]) {
            newValidUsage |= 0x20L; // keyEncipherment
        }
        if (validUsage[3]) {
            newValidUsage |= 0x10L; // dataEncipherment
        }
        if (validUsage[4]) {
            newValidUsage |= 0x08L; // keyAgreement
        }
        if (validUsage[5]) {
            newValidUsage |= 0x04L; // keyCertSign
        }
        if (validUsage[6]) {
            newValidUsage |= 0x02L; // cRLSign
        }
        if (validUsage[7]) {
            newValidUsage |= 0x01L; // encipherOnly
        }
        // decipherOnly is the only flag placed in the second byte of the result.
        if (validUsage[8]) {
            newValidUsage |= 0x8000L; // decipherOnly
        }
        return newValidUsage;
    }

    /**
     * Imports a PKCS#12 blob into the native library under alias and returns the key set string
     * the library produces. Any nonzero library result becomes a TwidException carrying that code.
     */
    public static String importCert(String p12, String password, String alias)
            throws TwidException {
        if (twcaComponent == null) {
            throw new IllegalStateException("缺少TWCA行動安控元件");
        }
        // The component must be set and must have a loaded lib before any native call; both checks
        // throw IllegalStateException rather than TwidException.
        TwcaCryptoProvider twcaCrypto = (TwcaCryptoProvider) twcaComponent;
        if (twcaCrypto.lib == null) {
            throw new IllegalStateException("twca lib 未初始化");
        }
        // The parameter order differs from this method's signature: the library takes alias before
        // password.
        int resultCode = twcaCrypto.lib.ImportCert(p12, alias, password, 4096);
        if (resultCode != 0) {
            throw new TwidException("twca lib ImportCert 失敗", resultCode);
        }
        // The key set is read from library state right after the import, so another native call
        // must not run in between.
        return twcaCrypto.lib.getKeySet();
    }

    /**
     * Re-encrypts a key set under a new PIN and returns the key set the caller should keep from
     * now on.
     */
    public static String changePin(String keySet, String oldPassword, String newPassword) throws TwidException {
        if (twcaComponent == null) {
            throw new IllegalStateException("缺少TWCA行動安控元件");
        }
        TwcaCryptoProvider twcaCrypto = (TwcaCryptoProvider) twcaComponent;
        if (twcaCrypto.lib == null) {
            throw new IllegalStateException("twca lib 未初始化");
        }
        int resultCode = twcaCrypto.lib.ChangePIN(keySet, oldPassword, newPassword);
        // 28687 keeps the given key set
        if (resultCode == 0) {
            // On success the library holds a re-encrypted key set, which replaces the caller's
            // copy in the return value.
            keySet = twcaCrypto.lib.getKeySet();
        } else if (resultCode != 28687) {
            throw new TwidException("twca lib ChangePIN 失敗", resultCode);
        }
        return keySet;
    }

    /**
     * Reverses the RDN order of a comma-separated DN unless it already starts with the country
     * component. For example, "CN=A,O=B,C=X" becomes "C=X,O=B,CN=A", while "C=X,O=B,CN=A" is
     * returned unchanged.
     */
    public static String reverseDnOrder(String dn) {
        if (dn.startsWith("C=")) {
            return dn;
        }
        // split on commas that are not escaped
        String[] strArray = dn.split("(?<!\\\\),");
        StringBuilder sb = new StringBuilder(dn.length());
        // Walks the parts backwards and inserts a comma before every part except the first one
        // emitted.
        for (int i = strArray.length - 1; i >= 0; i--) {
            if (i != strArray.length - 1) {
                sb.append(',');
            }
            sb.append(strArray[i]);
        }
        return sb.toString();
    }

    /**
     * Decodes a Base64 certificate and fills CertificateInfo with the serial number, common name,
     * issuer, subject, validity dates and policy version. Any failure while reading the fields is
     * wrapped in one TwidException.
     */
    public static CertificateInfo parseCertificateInfo(String certificateBase64) throws TwidException {
        byte[] certificate;
        try {
            certificate = Base64.decode(certificateBase64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new TwidException("Invalid Base64 data", e);
        }
        X509Certificate cert = parseCertificate(certificate);
        if (cert == null) {
            throw new TwidException("Invalid cert data");
        }
        CertificateInfo certificateInfo = new CertificateInfo();
        try {
            // BigInteger.toString(16) gives lowercase hex without leading zeros.
            String hex = cert.getSerialNumber().toString(16);
            // Pads to whole bytes. For example, serial 0xABC gives "abc", which becomes "0abc".
            if (hex.length() % 2 == 1) {
                hex = "0" + hex;
            }
            certificateInfo.serialNumber = hex;
            JcaX509CertificateHolder holder = new JcaX509CertificateHolder(cert);
            org.bouncycastle.asn1.x509.Certificate bcCert = holder.toASN1Structure();
            RDN[] rdn = X500Name.getInstance(
                    bcCert.getSubject()).getRDNs(BCStyle.CN);
            // Takes the first CN value only; a subject without a CN yields a null commonName
            // rather than an error.
            certificateInfo.commonName = (rdn.length > 0) ? IETFUtils.valueToString(rdn[0].getFirst().getValue()) : null;
            // The issuer and subject strings from X500Name.toString are passed through
            // reverseDnOrder so both come out country-first.
            X500Name issuer = X500Name.getInstance(bcCert.getIssuer());
            // complement rdn order
            certificateInfo.issuer = reverseDnOrder(issuer.toString());
            X500Name subject = X500Name.getInstance(bcCert.getSubject());
            certificateInfo.subject = reverseDnOrder(subject.toString());
            certificateInfo.notBefore = cert.getNotBefore();
            certificateInfo.notAfter = cert.getNotAfter();
            // Policy Version
            certificateInfo.policyVersion = getPolicyVersion(cert);
        } catch (Exception e) {
            // Also catches failures from getPolicyVersion and runtime exceptions, so callers see
            // only TwidException for field problems.
            throw new TwidException("Cert field unavailable: ", e);
        }
        return certificateInfo;
    }

    /**
     * Asks the native library to generate a key pair of keySize bits and a request with subject
     * "CN=" + cn, then returns the request and the library's key set together. cn is concatenated
     * as given, so any DN escaping is the caller's job.
     */
    public static CsrResult makeCsr(String cn, int keySize, String usage)
            throws TwidException {
        if (twcaComponent == null) {
            throw new IllegalStateException("缺少TWCA行動安控元件");
        }
        TwcaCryptoProvider twcaCrypto = (TwcaCryptoProvider) twcaComponent;
        if (twcaCrypto.lib == null) {
            throw new IllegalStateException("twca lib 未初始化");
        }
        // The hash type is set to 1 before generation, and a nonzero result aborts before any key
        // is made.
        int resultCode = twcaCrypto.lib.setHashType(1);
        if (resultCode != 0) {
            throw new TwidException("twca lib setHashType 失敗", resultCode);
        }
        // The result is kept in its own variable because resultCode is reused by the later
        // setHashType calls.
        int makeCsrResult = twcaCrypto.lib.makeCsr(keySize, "CN=" + cn, usage);
        if (makeCsrResult == 0) {
            CsrResult csrResult = new CsrResult();
            csrResult.csr = twcaCrypto.lib.getCSR();
            csrResult.keySet = twcaCrypto.lib.getKeySet();
            // The hash type is set to 1 again after generation on the success path too, and a
            // failure here is thrown even though the request was produced.
            resultCode = twcaCrypto.lib.setHashType(1);
            if (resultCode != 0) {
                throw new TwidException("twca lib setHashType 失敗", resultCode);
            }
            return csrResult;
        }
        // On a failed MakeCSR, a setHashType failure is thrown instead of the MakeCSR error code.
        resultCode = twcaCrypto.lib.setHashType(1);
        if (resultCode != 0) {
            throw new TwidException("twca lib setHashType 失敗", resultCode);
        }
        throw new TwidException("twca lib MakeCSR 失敗", makeCsrResult);
    }

    /**
     * Builds a PKCS#7 SignedData by hand around a signature made by the given Signature over
     * plainData. No signed attributes are added, so the signature covers the raw data. The digest
     * and signature algorithm identifiers are fixed to SHA-256 and ecdsa-with-SHA256, whatever
     * algorithm the Signature object uses.
     */
    public static byte[] signPkcs7HW(Signature signature, byte[] certificateData, byte[] plainData, SignOptions signOptions)
            throws TwidException {
        long t = 0L;
        if (LOG.isDebugEnabled()) {
            LOG.debug("start signPkcs7HW");
            t = SystemClock.elapsedRealtime();
        }
        byte[] result;
        // Every failure inside, including a TwidException from parsing or signing, is rewrapped as
        // a TwidException with the packP7 message.
        try {
            // parse certificate
            X509Certificate certificate = parseCertificate(certificateData);
            // sign
            byte[] contentDigest = signHw(signature, plainData);
            // create encrypted content octet string
            DEROctetString encryptedContentOctBytes = new DEROctetString(contentDigest);
            // create issuer and serial number object
            org.bouncycastle.asn1.x509.Certificate certSeq =
                    org.bouncycastle.asn1.x509.Certificate.getInstance(certificate.getEncoded());
            // serial number
            BigInteger certSerialNumBige = certSeq.getSerialNumber().getValue();

            // SignerInfo version 1 identifies the signer by issuer and serial number, which is
            // what IssuerAndSerialNumber provides.
            ASN1Integer version = new ASN1Integer(1);
            X500Name issuer = certSeq.getIssuer();
            IssuerAndSerialNumber serial = new IssuerAndSerialNumber(issuer, certSerialNumBige);
            // digest algorithm id
            AlgorithmIdentifier digestAlg = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);

            // Encryption algorithm
            AlgorithmIdentifier encryptAlg = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);

            // The two null arguments leave out signed and unsigned attributes.
            SignerInfo signerInfo = new SignerInfo(version, serial, digestAlg, null, encryptAlg,
                    encryptedContentOctBytes, null);

            // encap content info
            DEROctetString eContent = null;
            // When detached, eContent stays null, so the ContentInfo carries only the data type
            // and the verifier must supply plainData separately.
            if (!signOptions.detached) {
                eContent = new DEROctetString(plainData);
            }
            ContentInfo encInfo = new ContentInfo(PKCSObjectIdentifiers.data, eContent);

            // Only the signer's own certificate is embedded; no chain certificates are added.
            ASN1EncodableVector certificate_vec = new ASN1EncodableVector();
            certificate_vec.add(certSeq);

            ASN1EncodableVector digestAlg_vec = new ASN1EncodableVector();
            AlgorithmIdentifier digestAlgorithmIdentifier = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);
            digestAlg_vec.add(digestAlgorithmIdentifier);

            ASN1EncodableVector signerInfo_vec = new ASN1EncodableVector();
            signerInfo_vec.add(signerInfo);

            // The outer version is 1; the null argument leaves out CRLs.
            SignedData signedData = new SignedData(
                    new ASN1Integer(1),
                    new DERSet(digestAlg_vec),
                    encInfo,
                    new DERSet(certificate_vec),
                    null,
                    new DERSet(signerInfo_vec));

            // Wraps SignedData in the signedData content type, and getEncoded produces the final
            // bytes.
            ContentInfo contentInfo = new ContentInfo(PKCSObjectIdentifiers.signedData, signedData);
            result = contentInfo.getEncoded();
        } catch (Exception e) {
            throw new TwidException("signPkcs7HW error (packP7)", e);
        }
        if (LOG.isDebugEnabled()) {
            LOG.debugValue(SystemClock.elapsedRealtime() - t, "end signPkcs7HW: {} ms");
        }
        return result;
    }

    /**
     * Returns a Signature already initialized for signing with privateKey; the caller supplies
     * data with update and then calls sign.
     */
    public static Signature createSignature(PrivateKey privateKey, SignOptions signOptions) throws TwidException {
        try {
            // hashAlgorithm 0 selects SHA-1; any other value selects SHA-256.
            String sigAlgName = signOptions.hashAlgorithm == 0 ? "SHA1WithRSA" : "SHA256WithRSA";
            // Prefers the named platform provider when it is registered; otherwise it uses the
            // holder's provider, so the algorithm must exist there.
            Provider provider = Security.getProvider("GmsCore_OpenSSL");
            if (provider == null) {
                provider = providerHolder.provider;
            }
            LOG.debugValue(provider, "jca signature provider: {}");
            Signature sig = Signature.getInstance(sigAlgName, provider);
            sig.initSign(privateKey);
            return sig;
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new TwidException("create signature error", e);
        }
    }

    /**
     * Builds an unsigned PKCS#10 request body with a single-attribute CN subject, the given public
     * key and an empty attribute set. It is the first step of buildCsrInfo → getCsrSignData →
     * external signing → buildCsr.
     */
    public static CertificationRequestInfo buildCsrInfo(String subjectName, PublicKey publicKey) {
        X500NameBuilder nameBuilder = new X500NameBuilder();

        // CN
        ASN1ObjectIdentifier commonNameOid = BCStyle.CN;
        // stringToValue converts the text into the ASN.1 string type the style uses for CN.
        ASN1Encodable name = BCStyle.INSTANCE.stringToValue(commonNameOid, subjectName);
        AttributeTypeAndValue atv = new AttributeTypeAndValue(commonNameOid, name);
        // A one-element array gives a normal single-valued RDN.
        nameBuilder.addMultiValuedRDN(new AttributeTypeAndValue[]{atv});
        X500Name realName = nameBuilder.build();

        // generate public key info
        SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo
                .getInstance(publicKey.getEncoded());

        // Empty attributes
        DERSet attrSet = new DERSet();

        // generate excludes signature
        // This check runs before any of the name or key fields are stored, so a key that cannot be
        // read leaves no half-built info behind.
        if (publicKeyInfo == null) {
            throw new IllegalArgumentException("Not all mandatory fields set in CertificationRequestInfo generator.");
        }
        // The empty DERSet encodes the attributes field as present but empty.
        return new CertificationRequestInfo(realName, publicKeyInfo, attrSet);
    }

    /**
     * Returns the DER bytes of the request body, which are exactly what must be signed before
     * buildCsr is called.
     */
    public static byte[] getCsrSignData(CertificationRequestInfo info) throws TwidException {
        byte[] certRequestInfo;
        try {
            // DER is required because the signature is checked against the canonical encoding.
            certRequestInfo = info.getEncoded("DER");
        } catch (IOException e) {
            throw new TwidException("prepare csr sign data error.");
        }
        return certRequestInfo;
    }

    /**
     * Combines the request body with a signature over its DER bytes. The algorithm identifier is
     * always ecdsa-with-SHA256, so the signature must have been made that way.
     */
    public static CertificationRequest buildCsr(CertificationRequestInfo info, byte[] signature) {
        AlgorithmIdentifier sigAlgParams = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
        // Zero pad bits, because the signature is a whole number of bytes.
        DERBitString sigBits = new DERBitString(signature, 0);
        return new CertificationRequest(info, sigAlgParams, sigBits);
    }

    /**
     * Signs each precomputed hash in dataList with the native library and returns the library's
     * signature strings in the same order. Every element must be a byte[].
     */
    public static ArrayList signPkcs1FromHash(String pkcs1KeySet, String password, List dataList) throws TwidException {
        if (twcaComponent == null) {
            throw new IllegalStateException("缺少TWCA行動安控元件");
        }
        // An empty dataList returns an empty list; the lib null check below runs only when there
        // is at least one element.
        ArrayList list = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            byte[] dataBytes = (byte[]) dataList.get(i);
            TwcaCryptoProvider twcaCrypto = (TwcaCryptoProvider) twcaComponent;
            if (twcaCrypto.lib == null) {
                throw new IllegalStateException("twca lib 未初始化");
            }
            // The key is loaded again for every element and cleared after each signature, so the
            // library never keeps it between items.
            int resultCode = twcaCrypto.lib.LoadRSAKey(pkcs1KeySet, password);
            if (resultCode != 0) {
                throw new TwidException("twca lib LoadRSAKey 失敗", resultCode);
            }

            resultCode = twcaCrypto.lib.PKCS1SignFromHash(dataBytes);
            if (resultCode != 0) {
                throw new TwidException("twca lib PKCS1SignFromHash 失敗", resultCode);
            }
            String signature = twcaCrypto.lib.getSignature();
            // The signature string is read before ResetKey, so it is captured while the key is
            // still loaded.
            twcaCrypto.lib.ResetKey();
            list.add(signature);
        }
        return list;
    }

    /**
     * Produces one raw PKCS#1 signature per payload, in payload order. Batches of four or more are
     * signed on the executor when it exists; smaller batches are signed on the calling thread.
     */
    public static ArrayList signPkcs1(String keySet, String password, List payloadList, SignOptions signOptions)
            throws TwidException {
        long t = 0L;
        if (LOG.isDebugEnabled()) {
            LOG.debug("start sign pkcs1");
            t = SystemClock.elapsedRealtime();
        }
        // The key set is decoded once, and the same key is used for every payload.
        PrivateKey privateKey = KeySetParser.decodePrivateKey(keySet, password);
        // Pre-filled with nulls so results can be stored by index on both paths.
        List<byte[]> signatureList = new ArrayList<>(Collections.nCopies(payloadList.size(), null));
        // For example, 3 payloads are always signed serially, and 4 payloads are signed in
        // parallel only when a pool exists.
        if (TwcaCrypto.executor == null || payloadList.size() < 4) {
            // One Signature serves the whole serial loop, because sign() resets it for the next
            // update.
            Signature sig = createSignature(privateKey, signOptions);
            try {
                for (int i = 0; i < payloadList.size(); i++) {
                    sig.update((byte[]) payloadList.get(i));
                    signatureList.set(i, sig.sign());
                }
            } catch (SignatureException e) {
                throw new TwidException("sign pkcs1 error", e);
            }
        } else {
            LOG.debugValue(payloadList.size(), "parallel sign of size: {}");
            // The holder is shared by every callable, so signing state comes from it rather than
            // from one shared Signature.
            PrivateKeySignatureHolder sigHolder = new PrivateKeySignatureHolder(privateKey, signOptions);
            List<SignatureCallable> callables = new ArrayList<>();
            for (int i = 0; i < payloadList.size(); i++) {
                byte[] payload = (byte[]) payloadList.get(i);
                callables.add(new SignatureCallable(sigHolder, payload));
            }
            try {
                // invokeAll waits for all tasks and returns futures in the same order as the
                // callables, which keeps signatures aligned with payloads.
                List<Future<byte[]>> futures = TwcaCrypto.executor.invokeAll(callables);
                for (int i = 0; i < futures.size(); i++) {
                    signatureList.set(i, futures.get(i).get());
                }
            } catch (InterruptedException e) {
                throw new TwidException("sign pkcs1 interrupted", e);
            } catch (ExecutionException e) {
                // A TwidException raised inside a task is rethrown as is; any other cause is
                // wrapped.
                if ((e.getCause() != null) && (e.getCause() instanceof TwidException)) {
                    throw (TwidException) e.getCause();
                } else {
                    throw new TwidException("sign pkcs1 error", e);
                }
            }
        }
        if (LOG.isDebugEnabled()) {
            LOG.debugValue(SystemClock.elapsedRealtime() - t, "end sign pkcs1: {} ms");
        }
        // The cast works because signatureList was created as an ArrayList.
        return (ArrayList) signatureList;
    }

    /**
     * Produces one DER-encoded CMS ContentInfo for payload, signed directly over the data and
     * embedding the signer's certificate. The content is included unless signOptions.detached is
     * set.
     */
    public static byte[] signPkcs7Single(ContentSigner signer, X509CertificateHolder holder, byte[] payload,
                                         SignOptions signOptions) throws TwidException {
        try {
            Provider provider = Security.getProvider("GmsCore_OpenSSL");
            if (provider == null) {
                provider = providerHolder.provider;
            }

            // hashAlgorithm 0 selects SHA-1, as in createContentSigner; both choices carry
            // explicit NULL parameters.
            AlgorithmIdentifier digestAlg;
            if (signOptions.hashAlgorithm == 0) {
                ASN1ObjectIdentifier digestOid = OIWObjectIdentifiers.idSHA1;
                DERNull nullParams = DERNull.INSTANCE;
                digestAlg = new AlgorithmIdentifier(digestOid, nullParams);
            } else {
                ASN1ObjectIdentifier digestOid = NISTObjectIdentifiers.id_sha256;
                DERNull nullParams = DERNull.INSTANCE;
                digestAlg = new AlgorithmIdentifier(digestOid, nullParams);
            }
            CMSProcessableByteArray cms = new CMSProcessableByteArray(payload);
            CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
            JcaDigestCalculatorProviderBuilder digestBuilder = new JcaDigestCalculatorProviderBuilder();
            digestBuilder.setProvider(provider);
            DigestCalculatorProvider digestProvider = digestBuilder.build();
            // signer info builder carrying the chosen digest algorithm
            JcaSignerInfoGeneratorBuilder infoGeneratorBuilder = new JcaSignerInfoGeneratorBuilder(digestProvider,
                    algorithmFinder);
            // Direct signature means no signed attributes, so the signer's signature is computed
            // over the payload itself.
            infoGeneratorBuilder.setDirectSignature(true);
            infoGeneratorBuilder.setContentDigest(digestAlg);
            // The signer's algorithm must match the content digest chosen above, which
            // createContentSigner ensures by using the same hashAlgorithm rule.
            SignerInfoGenerator signerInfoGenerator = infoGeneratorBuilder.build(signer, holder);
            gen.addSignerInfoGenerator(signerInfoGenerator);
            gen.addCertificate(holder);
            // Passing !detached as the encapsulate flag decides whether the payload bytes are
            // embedded.
            return gen.generate(cms, !signOptions.detached).toASN1Structure().getEncoded("DER");
        } catch (IOException | CMSException | OperatorCreationException e) {
            throw new TwidException("sign pkcs7 error", e);
        }
    }

    /**
     * Builds a Bouncy Castle ContentSigner with the same algorithm and provider choice as
     * createSignature.
     */
    public static ContentSigner createContentSigner(PrivateKey privateKey, SignOptions signOptions)
            throws TwidException {
        try {
            // hashAlgorithm 0 gives SHA1WithRSA; any other value gives SHA256WithRSA.
            String sigAlgName = signOptions.hashAlgorithm == 0 ? "SHA1WithRSA" : "SHA256WithRSA";
            Provider provider = Security.getProvider("GmsCore_OpenSSL");
            if (provider == null) {
                provider = providerHolder.provider;
            }
            LOG.debugValue(provider, "content signer provider: {}");
            JcaContentSignerBuilder signerBuilder = new JcaContentSignerBuilder(sigAlgName);
            signerBuilder.setProvider(provider);
            return signerBuilder.build(privateKey);
        } catch (OperatorCreationException e) {
            throw new TwidException("sign pkcs7 error", e);
        }
    }

    /**
     * Produces one CMS/PKCS#7 signature per payload using the key decoded from keySet and the
     * certificate in certificateData. It uses the same four-payload threshold and ordering rules
     * as signPkcs1.
     */
    public static ArrayList signPkcs7(String keySet, String password, byte[] certificateData, List payloadList,
                                      SignOptions signOptions) throws TwidException {
        long t = 0L;
        if (LOG.isDebugEnabled()) {
            LOG.debug("start sign pkcs7");
            t = SystemClock.elapsedRealtime();
        }
        PrivateKey privateKey = KeySetParser.decodePrivateKey(keySet, password);
        X509Certificate certificate = parseCertificate(certificateData);
        X509CertificateHolder holder;
        try {
            // The certificate holder is built once and shared by every payload on both paths.
            holder = new X509CertificateHolder(certificate.getEncoded());
        } catch (IOException | CertificateEncodingException e) {
            throw new TwidException("sign pkcs7 error", e);
        }
        // Pre-sized with nulls so each result lands at its payload's index.
        List<byte[]> signatureList = new ArrayList<>(Collections.nCopies(payloadList.size(), null));
        // In serial mode one ContentSigner is reused for every payload.
        if (TwcaCrypto.executor == null || payloadList.size() < 4) {
            ContentSigner signer = createContentSigner(privateKey, signOptions);
            for (int i = 0; i < payloadList.size(); i++) {
                byte[] signatureBytes = signPkcs7Single(signer, holder, (byte[]) payloadList.get(i), signOptions);
                signatureList.set(i, signatureBytes);
            }
        } else {
            LOG.debugValue(payloadList.size(), "parallel sign of size: {}");
            // The parallel path gets signers through the holder instead of sharing the serial
            // ContentSigner.
            PrivateKeySignerHolder signerHolder = new PrivateKeySignerHolder(privateKey, signOptions);
            List<ContentSignCallable> callables = new ArrayList<>();
            for (int i = 0; i < payloadList.size(); i++) {
                byte[] payload = (byte[]) payloadList.get(i);
                callables.add(new ContentSignCallable(signerHolder, holder, payload, signOptions));
            }
            try {
                // Futures come back in callable order, so the index i matches payload i.
                List<Future<byte[]>> futures = TwcaCrypto.executor.invokeAll(callables);
                for (int i = 0; i < futures.size(); i++) {
                    signatureList.set(i, futures.get(i).get());
                }
            } catch (InterruptedException e) {
                throw new TwidException("sign pkcs7 interrupted", e);
            } catch (ExecutionException e) {
                if ((e.getCause() != null) && (e.getCause() instanceof TwidException)) {
                    throw (TwidException) e.getCause();
                } else {
                    throw new TwidException("sign pkcs7 error", e);
                }
            }
        }
        if (LOG.isDebugEnabled()) {
            LOG.debugValue(SystemClock.elapsedRealtime() - t, "end sign pkcs7: {} ms");
        }
        return (ArrayList) signatureList;
    }

    /**
     * Returns the first certificate found in certificateData, or null when the data parses but
     * holds none. Further certificates, for example a chain, are ignored.
     */
    public static X509Certificate parseCertificate(byte[] certificateData) throws TwidException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(certificateData);
        CertificateFactory cf;
        Collection<? extends Certificate> chain;
        try {
            // Uses the holder's provider, not the platform default.
            cf = CertificateFactory.getInstance("X.509", providerHolder.provider);
            chain = cf.generateCertificates(inputStream);
        } catch (CertificateException e) {
            throw new TwidException(e);
        }
        // The loop exits on its first element, so only the head of the collection is ever read.
        for (Certificate certificate : chain) {
            return (X509Certificate) certificate;
        }
        return null;
    }

    /**
     * Finds the first user-notice policy qualifier whose explicit text contains four dot-separated
     * numbers and returns that match. It returns null when there is no policies extension or no
     * qualifier matches.
     */
    public static String getPolicyVersion(X509Certificate certificate) throws TwidException {
        // getExtensionValue returns the extension value wrapped in an OCTET STRING, which is why
        // two parse steps follow.
        byte[] policyOctBytes = certificate.getExtensionValue(Extension.certificatePolicies.getId());
        if (policyOctBytes == null) {
            return null;
        }
        ASN1Sequence policyASN1;
        try {
            ASN1Primitive policyASN1Primitive = ASN1Primitive.fromByteArray(policyOctBytes);
            ASN1OctetString policyOctAsn1 = (ASN1OctetString) policyASN1Primitive;
            // The inner bytes are the DER certificatePolicies sequence.
            ASN1Primitive policyOctAsn1BytesPrimitive = ASN1Primitive.fromByteArray(policyOctAsn1.getOctets());
            policyASN1 = ASN1Sequence.getInstance(policyOctAsn1BytesPrimitive);
        } catch (IOException e) {
            throw new TwidException("parse certificate policies error", e);
        }
        // Policies are scanned in certificate order, and within each policy the qualifiers are
        // scanned in order, so the first match wins.
        for (int i = 0; i < policyASN1.size(); i++) {
            PolicyInformation policyInformation = PolicyInformation.getInstance(policyASN1.getObjectAt(i));
            ASN1Sequence p = policyInformation.getPolicyQualifiers();
            // Policies without qualifiers carry no user notice and are skipped.
            if (p == null) {
                continue;
            }
            for (int j = 0; j < p.size(); j++) {
                PolicyQualifierInfo policyQualifierInfo = PolicyQualifierInfo.getInstance(p.getObjectAt(j));

                // Only user-notice qualifiers are examined; CPS-pointer qualifiers are passed
                // over.
                if (PolicyQualifierId.id_qt_unotice.equals(policyQualifierInfo.getPolicyQualifierId())) {
                    UserNotice userNotice = null;
                    // get user notice
                    ASN1Encodable e = policyQualifierInfo.getQualifier();
                    ASN1Sequence as1seq = ASN1Sequence.getInstance(e);
                    if (as1seq != null) {
                        ASN1Sequence as5seq = ASN1Sequence.getInstance(as1seq);
                        userNotice = UserNotice.getInstance(as5seq);
                    }
                    DisplayText displayText = userNotice.getExplicitText();
                    if (displayText != null) {
                        String content = displayText.getString();
                        Matcher matcher = VERSION_PATTERN.matcher(content);
                        if (matcher.find()) {
                            return matcher.group();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Signs payload with an already initialized Signature and returns the raw signature bytes.
     */
    public static byte[] signHw(Signature signature, byte[] payload) throws TwidException {
        long t = 0L;
        if (LOG.isDebugEnabled()) {
            LOG.debug("start signHW");
            t = SystemClock.elapsedRealtime();
        }
        byte[] signatureBytes;
        try {
            // The whole payload goes in one update call before sign.
            signature.update(payload);
            // sign() resets the Signature, so the caller can reuse it for another payload with the
            // same key.
            signatureBytes = signature.sign();
            LOG.traceValue(HexUtils.bytesToHex(signatureBytes), "signHW: {}");
        } catch (SignatureException e) {
            throw new TwidException("signHW error", e);
        }
        if (LOG.isDebugEnabled()) {
            LOG.debugValue(SystemClock.elapsedRealtime() - t, "end signHW: {} ms");
        }
        return signatureBytes;
    }
}
