package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * The crypto of the Mobile ID portal stand-in, and its certificate steps (a plain certificate
 * authority of its own: a request's key gets a certificate, PKCS#7 signatures are checked against
 * what it issued). The app's SDK unseals the session key with the key
 * its key-material library (the namingmenbers stand-in) derives from a value in the SDK: that
 * library decrypts AES/CTR under the first 16 bytes of SHA-256 of its label, nonce first. Requests
 * come as AES/CBC under the session key (IV its first 16 bytes) with an HMAC-SHA256 over them.
 */
final class MidPortal {
    private static final String SDK_VALUE = "7b92a5f547d55c046b02bae76798e3321c868fe4ce5b9264f0dc7fb58c922369";

    private MidPortal() {
    }

    /** The key the SDK derives: doC2 of its value. */
    static byte[] sdkKey() {
        try {
            byte[] label = MessageDigest.getInstance("SHA-256").digest("namingmenbers stand-in key".getBytes(StandardCharsets.US_ASCII));
            byte[] value = HexFormat.of().parseHex(SDK_VALUE);
            Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
            ctr.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(label, 0, 16, "AES"), new IvParameterSpec(Arrays.copyOf(value, 16)));
            return ctr.doFinal(value, 16, value.length - 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session key as the SDK's SessionInfo reads it: Base64 of AES/CBC under the SDK key, IV the key. */
    static String seal(byte[] sessionKey) {
        try {
            byte[] key = sdkKey();
            Cipher cbc = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cbc.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return Base64.getEncoder().encodeToString(cbc.doFinal(sessionKey));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks and opens the ID check request; it names the session's number back, and 0000 when the subscriber check passes. */
    static Res auth(Req r, byte[] sessionKey, String aaaToken, java.util.function.Predicate<JsonObject> subscriber, String notVerified) {
        String reqSeq = r.s("reqSeq");
        if (sessionKey == null) return StubServer.json(200, obj("rtnCode", "3004", "rtnMsg", "no such session", "reqSeq", reqSeq));
        try {
            byte[] payload = Base64.getUrlDecoder().decode(r.s("payload"));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sessionKey, "HmacSHA256"));
            if (!MessageDigest.isEqual(mac.doFinal(payload), Base64.getUrlDecoder().decode(r.s("mac")))) {
                return StubServer.json(200, obj("rtnCode", "3004", "rtnMsg", "mac mismatch", "reqSeq", reqSeq));
            }
            Cipher cbc = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cbc.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new IvParameterSpec(Arrays.copyOf(sessionKey, 16)));
            JsonObject request = JsonParser.parseString(new String(cbc.doFinal(payload), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject param = request.getAsJsonObject("param");
            if (aaaToken == null || !aaaToken.equals(str(param, "validationData"))) {
                return StubServer.json(200, obj("rtnCode", "2003", "rtnMsg", "operator token not accepted", "reqSeq", reqSeq, "msisdn", str(param, "msisdn")));
            }
            if (subscriber.test(param)) return StubServer.json(200, obj("rtnCode", "0000", "rtnMsg", "", "reqSeq", reqSeq, "msisdn", str(param, "msisdn")));
            return StubServer.json(200, obj("rtnCode", "9999", "rtnMsg", notVerified, "reqSeq", reqSeq, "msisdn", str(param, "msisdn")));
        } catch (Exception e) {
            return StubServer.json(200, obj("rtnCode", "3003", "rtnMsg", "unreadable request: " + e, "reqSeq", reqSeq));
        }
    }

    // ---- certificate steps (form posts; answers carry IdentifyNo, the SDK's hash of the named fields) ----

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static KeyPair ca;
    private static final X500Name CA_NAME = new X500Name("CN=Mobile ID portal stand-in CA,O=Stand-in,C=TW");
    /** What this portal issued, by serial (hex). */
    private static final Map<String, X509CertificateHolder> issued = new ConcurrentHashMap<>();

    private static synchronized KeyPair ca() throws Exception {
        if (ca == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            ca = generator.generateKeyPair();
        }
        return ca;
    }

    /** The SDK's check value: SHA-256 (UTF-16LE, hex) of the text, then of "TWCA" + that + "@2018". */
    static String verifyHash(String value) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            String first = HexFormat.of().formatHex(sha.digest(value.getBytes(StandardCharsets.UTF_16LE)));
            return HexFormat.of().formatHex(sha.digest(("TWCA" + first + "@2018").getBytes(StandardCharsets.UTF_16LE)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An answer: ResultCode S with ReturnCode 0000, or F with the code, and IdentifyNo over the keys the SDK checks. */
    private static Res answer(String returnCode, String desc, String[] checked, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("ResultCode", "0000".equals(returnCode) ? "S" : "F");
        o.addProperty("ReturnCode", returnCode);
        o.addProperty("ReturnCodeDesc", desc);
        StringBuilder text = new StringBuilder();
        for (String key : checked) text.append(str(o, key));
        o.addProperty("IdentifyNo", verifyHash(text.toString()));
        return StubServer.json(200, o);
    }

    private static boolean signed(Req r, String... fields) {
        StringBuilder text = new StringBuilder();
        for (String f : fields) text.append(r.s(f));
        return verifyHash(text.toString()).equals(r.s("IdentifyNo"));
    }

    /** QuerySCertState: Apply for a serial it did not issue, None for one it did (no renewal falls due within a year). */
    static Res certState(Req r) {
        String[] keys = {"ResultCode", "ReturnCode", "CN", "SN", "SuggestAction"};
        if (!signed(r, "Idno", "DeviceType", "DeviceId", "VenderId", "HexSerial")) return answer("3004", "IdentifyNo mismatch", keys);
        X509CertificateHolder cert = r.s("HexSerial").matches("[0-9A-Fa-f]+") ? issued.get(new BigInteger(r.s("HexSerial"), 16).toString(16)) : null;
        boolean current = cert != null && cert.isValidOn(new Date());
        return answer("0000", "", keys, "CN", r.s("CN"), "SN", r.s("HexSerial"), "SuggestAction", current ? "None" : "Apply");
    }

    /** CertProcess: a certificate for the request's key and name, valid a year, once the request's own signature checks. */
    static Res certProcess(Req r) {
        String[] keys = {"ResultCode", "ReturnCode", "X509Cert"};
        if (!signed(r, "Token", "DeviceType", "DeviceId", "VenderId", "RAFunc", "CSR", "Sign")) return answer("3004", "IdentifyNo mismatch", keys);
        if (r.s("Token").isEmpty()) return answer("2001", "no mobile-ID token", keys);
        try {
            JcaPKCS10CertificationRequest request =
                    new JcaPKCS10CertificationRequest(new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(r.s("CSR"))));
            if (!request.isSignatureValid(new JcaContentVerifierProviderBuilder().build(request.getSubjectPublicKeyInfo()))) {
                return answer("4001", "request not signed by its key", keys);
            }
            long now = System.currentTimeMillis();
            BigInteger serial = new BigInteger(64, new SecureRandom());
            X509CertificateHolder cert = new JcaX509v3CertificateBuilder(CA_NAME, serial, new Date(now - DAY), new Date(now + 365 * DAY),
                    request.getSubject(), request.getPublicKey()).build(new JcaContentSignerBuilder("SHA256withRSA").build(ca().getPrivate()));
            issued.put(serial.toString(16), cert);
            return answer("0000", "", keys, "X509Cert", Base64.getEncoder().encodeToString(cert.getEncoded()));
        } catch (Exception e) {
            return answer("4001", "unreadable request: " + e, keys);
        }
    }

    /** VerifyClientPKCS7: each signature must check with Bouncy Castle against a current certificate this portal issued to MemberNo. */
    static Res verifyPkcs7(Req r, String token) {
        String[] keys = {"ResultCode", "ReturnCode", "Token", "PKCS7CAResults"};
        if (!signed(r, "MemberNo", "PKCS7s", "IdentifyType")) return answer("3004", "IdentifyNo mismatch", keys);
        StringBuilder results = new StringBuilder();
        try {
            for (com.google.gson.JsonElement item : JsonParser.parseString(r.s("PKCS7s")).getAsJsonArray()) {
                CMSSignedData data = new CMSSignedData(Base64.getMimeDecoder().decode(item.getAsString()));
                SignerInformation signer = data.getSignerInfos().getSigners().iterator().next();
                X509CertificateHolder cert = issued.get(signer.getSID().getSerialNumber().toString(16));
                if (cert == null || !cert.isValidOn(new Date())
                        || !cert.isSignatureValid(new JcaContentVerifierProviderBuilder().build(ca().getPublic()))) {
                    return answer("6602", "signer certificate not issued here or not valid", keys);
                }
                if (!cert.getSubject().toString().contains("CN=" + r.s("MemberNo"))) return answer("6607", "signer is not the member", keys);
                if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert))) return answer("6601", "signature does not verify", keys);
                results.append(results.length() == 0 ? "" : ",").append(cert.getSerialNumber().toString(16));
            }
        } catch (Exception e) {
            return answer("6601", "unreadable signature: " + e, keys);
        }
        return answer("0000", "", keys, "Token", token, "PKCS7CAResults", results.toString());
    }
}
