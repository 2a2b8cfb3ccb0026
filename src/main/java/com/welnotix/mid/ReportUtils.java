/*
 * Reports SDK failures to the portal and supplies the hash and encryption helpers the report
 * needs. reportSdkFailure takes the buffered Logger2 text and builds a JSON payload with
 * buildErrorPayload, whose IdentifyNo comes from computeVerifyHash. It encrypts the payload with
 * aesEncrypt under a key from the native doC2 call and POSTs it to the portal's
 * /ClientSideSDKErrorReport endpoint. Errors are logged and swallowed, so callers get neither an
 * exception nor a result. Connection certificates come from the shared
 * CertServerUtil.fallbackCodes.
 */
package com.welnotix.mid;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.welnotix.TWCANamingMembers;
import com.welnotix.mid.cert.CertServerUtil;
import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.HttpConnection;
import com.welnotix.mid.core.Logger2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Hex;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReportUtils {
    public static void reportSdkFailure(Errno ec, String apiName, String portalUrl) {
        Log.d("ReportSDKUtils", "reportSDKFail");

        // The whole buffered log is sent after being prefixed with the errno text, and it is also
        // hashed into IdentifyNo.
        String logs = Logger2.logs.toString();
        logs = ec.toString() + ", data = " + logs;
        JSONObject payload = null;
        try {
            payload = buildErrorPayload(ec, apiName, logs);
        } catch (Exception e) {
            Logger2.error("wrap Client Side SDK Error Report payload failed: " + e.toString());
        }

        Errno retCode = Errno.SUCCESS;
        // buildErrorPayload catches its own JSON errors, so payload is null only when something
        // else threw; in that case nothing is sent.
        if (payload == null) {
            Log.e("ReportSDKUtils", "payload is null");
            return;
        }

        Log.d("ReportSDKUtils", "payload = " + payload.toString());

        int maxRetry = 3;
        try {
            TWCANamingMembers members = new TWCANamingMembers();
            members.loadNativeLibrary();
            // loadNativeLibrary must run before doC2, which turns the fixed hex constant into the
            // key bytes; SessionInfo gets its key the same way.
            byte[] encryptKey = members.doC2(Hex.decode("7b93b9118696172dd80717d3bee4132de7da2bebf543db821f5615cb58d0ef26"));
            // aesEncrypt returns null on failure, which makes Base64.encode throw; the outer catch
            // logs this and nothing is sent.
            byte[] encryptedData = aesEncrypt(payload.toString().getBytes(StandardCharsets.UTF_8), encryptKey);

            // Android's URL_SAFE flag without NO_WRAP wraps the output with line breaks, so they
            // are removed before the value goes into the JSON body.
            String encryptedPayload = new String(Base64.encode(encryptedData, Base64.URL_SAFE), StandardCharsets.UTF_8);
            JSONObject body = new JSONObject().put("EncReportData", encryptedPayload.replace("\n", ""));

            HttpConnection httpClient;
            // Up to three attempts, each on a fresh connection, stopping at the first SUCCESS.
            for (int i = 0; i < maxRetry; i++) {
                Log.d("ReportSDKUtils", "portalUrl = " + portalUrl);
                httpClient = new HttpConnection(portalUrl + "/ClientSideSDKErrorReport", "MID");
                httpClient.setMethod("POST").postBody = body.toString();

                // A first entry of "999" skips setCertificates; if setCertificates fails, the
                // report is dropped without being sent.
                if ( CertServerUtil.fallbackCodes != null ){
                    if ( !( "999".equals(CertServerUtil.fallbackCodes[0]) )) {
                        retCode = httpClient.setCertificates(CertServerUtil.fallbackCodes);
                    }
                }

                if (retCode == Errno.SUCCESS) {
                    retCode = httpClient.execute();
                    httpClient.disconnect();
                } else {
                    Log.d("ReportSDKUtils", "reportSDKFail code = " + new String(retCode.code));
                    return;
                }

                if (retCode == Errno.SUCCESS) {
                    Log.d("ReportSDKUtils", "Successfully report SDK error.");
                    break;
                } else {
                    Log.e("ReportSDKUtils", "Fail to report SDK error. (" + new String(retCode.code) + ")");
                }
            }
        } catch (Exception e) {
            Log.e("ReportSDKUtils", "Fail to report SDK error.", e);
        }
    }

    /**
     * ErrorCode prefixes the errno code with "113", so code "4001" becomes "1134001". IdentifyNo
     * hashes the same eight values joined with no separator, in field order from Token through
     * ResponseData. A JSONException is logged and the partly filled object is still returned.
     */
    public static JSONObject buildErrorPayload(Errno ec, String apiName, String logs) {
        String identifyNo;
        JSONObject payload = new JSONObject();

        try {
            payload.put("Token", "NONE");
            payload.put("SDKType", "113");
            payload.put("ErrorCode", "113".concat(new String(ec.code)));
            payload.put("ErrorMsg", new String(ec.message));
            String sysDevice = Build.BRAND + "," + Build.DEVICE;
            payload.put("DeviceModel", sysDevice);
            payload.put("OSVersion", Build.VERSION.RELEASE);
            payload.put("APIName", apiName);
            payload.put("ResponseData", logs);

            identifyNo = "NONE";
            identifyNo += "113";
            identifyNo += "113" + new String(ec.code);
            identifyNo += new String(ec.message);
            identifyNo += sysDevice;
            identifyNo += Build.VERSION.RELEASE;
            identifyNo += apiName;
            identifyNo += logs;

            payload.put("IdentifyNo", computeVerifyHash(identifyNo));
        } catch (JSONException e) {
            Logger2.error("generate MID param failed: " + e.toString());
        }
        return payload;
    }

    /**
     * Hashes the UTF-16LE bytes of the input with SHA-256 and hex-encodes the digest. It then
     * wraps that 64-character text in a fixed prefix and suffix and hashes its UTF-16LE bytes
     * again. The result is 64 lowercase hex characters, or null when SHA-256 is unavailable.
     */
    public static String computeVerifyHash(String identifyNo) {
        String tempHash = null;
        String feildCHash = null;
        String upHash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] data = digest.digest(identifyNo.getBytes(StandardCharsets.UTF_16LE));

            upHash = Hex.toHexString(data, 0, data.length);
            tempHash = "TWCA" + upHash + "@2018";

            // digest() resets the MessageDigest, so the same instance can be reused for the second
            // pass.
            data = digest.digest(tempHash.getBytes(StandardCharsets.UTF_16LE));

            feildCHash = Hex.toHexString(data, 0, data.length);

            return feildCHash;
        } catch (NoSuchAlgorithmException e) {
            Log.e("ReportSDKUtils", "generateQueryVerifyResultParam: no such algorithm");
            return null;
        }
    }

    /**
     * Uses the cipher transformation named by the hex constant, with encryptkey as the key and its
     * first 16 bytes as the IV; Arrays.copyOf zero-pads a shorter key. Any failure, including a
     * key length the cipher rejects, is logged and returns null.
     */
    public static byte[] aesEncrypt(byte[] toBeEncrypt, byte[] encryptkey) {
        byte[] toBeEncryptedData = toBeEncrypt;
        Cipher cipher;
        SecretKeySpec aesKey = null;
        byte[] result = null;
        try {
            cipher = Cipher.getInstance(new String(Hex.decode("4145532F4342432F504B43533750616464696E67")));
            aesKey = new SecretKeySpec(encryptkey, "AES");
            byte[] ivByte = Arrays.copyOf(encryptkey, 16);
            IvParameterSpec iv = new IvParameterSpec(ivByte);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, iv);
            result = cipher.doFinal(toBeEncryptedData);
        } catch (Exception e) {
            Logger2.error("encrypt payload error: " + e.toString());
        }
        return result;
    }
}
