package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * The crypto of the Mobile ID portal stand-in. The app's SDK unseals the session key with the key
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

    /** Checks and opens the ID check request; it names the session's number back, and verifies no one. */
    static Res auth(Req r, byte[] sessionKey, String aaaToken, String notVerified) {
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
            return StubServer.json(200, obj("rtnCode", "9999", "rtnMsg", notVerified, "reqSeq", reqSeq, "msisdn", str(param, "msisdn")));
        } catch (Exception e) {
            return StubServer.json(200, obj("rtnCode", "3003", "rtnMsg", "unreadable request: " + e, "reqSeq", reqSeq));
        }
    }
}
