/*
 * Holds SDK-wide settings shared by the certificate tasks and performs the verified POST exchange
 * with the certificate server. Constructing it resets fullCodeMode, installs the dispatcher that
 * BaseCertTask instances queue on, and builds the shared requestParams JSON, so it must run before
 * any task executes. connectServer posts form data, parses the JSON reply, checks its IdentifyNo
 * against computeVerifyHash of chosen fields, and maps the reply codes into an Errno.
 */
package com.welnotix.mid.cert;

import android.util.Log;

import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.HttpConnection;
import com.welnotix.mid.core.Logger2;
import com.welnotix.twid.client.TwidCrypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import ixravio.HandlerThreadQueue;

import org.bouncycastle.util.encoders.Hex;
import org.json.JSONObject;

public final class CertServerUtil {
    /**
     * When set and its first entry is not "999", connectServer passes this array to
     * setCertificates; null or a leading "999" leaves the connection as built.
     */
    public static String[] fallbackCodes;
    public static TwidCrypto twidCrypto;
    public static boolean enableLog = true;
    public static boolean fullErrorFlag;
    public static int portalTimeout = 30000;
    public static boolean ready = false;

    public static String appId = "YOUR_APP_ID";
    public static int fullCodeMode;
    public static JSONObject requestParams;
    public static boolean autoRetry = true;
    public static int serverPort = 9700;
    public static String suggestAction = "";

    public CertServerUtil() {
        fullCodeMode = 0;
        BaseCertTask.dispatcher = new HandlerThreadQueue(Errno.SUCCESS, Errno.SDK_ERROR, Errno.SDK_CANCEL);
        requestParams = new JSONObject();
        try {
            requestParams.put("errLimit", 5);
            requestParams.put("isDeviceBinding", false);
            requestParams.put("isEraseKey", true);
        } catch (Exception e) {
        }
    }

    /**
     * @param queryString array of json keys to perform server response verify
     * @param paramJson   output reference for JSONObject
     */
    public static Errno connectServer(String url, String[] queryString, Map map, final JSONObject[] paramJson) {
        // paramJson is a one-element out array. Element 0 is set as soon as the reply parses as
        // JSON, even if the hash check below then fails.
        String tag = "n";
        HttpConnection conn = new HttpConnection(url, "CERT");
        conn.setMethod("POST").postBody = HttpConnection.buildQuery(map);

        if (fallbackCodes != null && !"999".equals(fallbackCodes[0])) {
            conn.setCertificates(fallbackCodes);
        }
        Errno localErrno = conn.execute();
        if (localErrno == Errno.SUCCESS) {
            JSONObject json;
            String resultReturnCode;
            String resultFullCode;
            String resultMessage;

            try {
                String resultString = conn.readContent();
                json = new JSONObject(resultString);
                paramJson[0] = json;
                Logger2.debugTag(tag, json.toString());
            } catch (Exception e) {
                Log.e(tag, "connectServer: " + e.toString());
                return Errno.combine(Errno.MID_PARSE_RESPONSE_ERR);
            }

            StringBuilder resBuilder = new StringBuilder();
            // The verify input is the values of the queryString keys joined in order, with missing
            // keys adding empty strings. For example, keys ResultCode and ReturnCode with values S
            // and 0000 hash the string S0000.
            for (String key : queryString) {
                resBuilder.append(json.optString(key));
            }

            String identifyNo = json.optString("IdentifyNo");
            String genIdentifyNo = computeVerifyHash(resBuilder.toString());

            // A missing IdentifyNo reads as an empty string and does not match a hex digest, and a
            // null from computeVerifyHash also fails this check.
            if (!identifyNo.equals(genIdentifyNo)) {
                Log.e(tag, "Verify hash failed");
                return Errno.combine(Errno.MID_MISMATCH_INFO_ERR);

            } else {
                resultReturnCode = json.optString("ReturnCode");
                resultFullCode = json.optString("fullcode");

                // An empty fullcode takes ReturnCode. If both are empty, fullcode becomes 1133003
                // and ReturnCode becomes 3003. Unless fullCodeMode is 1, the ReturnCode value is
                // what is used.
                if (resultFullCode.trim().isEmpty()) {
                    resultFullCode = resultReturnCode;
                }
                if (resultFullCode.trim().isEmpty()) {
                    resultFullCode = "1133003";
                }
                if (resultReturnCode.trim().isEmpty()) {
                    resultReturnCode = "3003";
                }
                if (fullCodeMode != 1) {
                    resultFullCode = resultReturnCode;
                }
                resultMessage = json.optString("ReturnCodeDesc");

                String resultCode = json.optString("ResultCode").toUpperCase();
                if (!resultCode.equals("S")) {
                    conn.disconnect();
                    Log.e(tag, "Server reply failed: " + json.toString());
                    if (fullCodeMode != 1) {
                        // In the default mode the code gets an M prefix; for example, 3003 becomes
                        // M3003.
                        resultFullCode = "M".concat(resultFullCode);
                    }
                    // Returns the shared SDK_COMBINED_ERRNO constant with its code and message
                    // overwritten, so each call replaces what earlier callers read from it.
                    Errno twidCode = Errno.SDK_COMBINED_ERRNO;
                    twidCode.code = resultFullCode;
                    twidCode.message = new String(resultMessage);
                    return twidCode;
                }
            }

            localErrno = Errno.SUCCESS;
        } else {
            // A timeout keeps its own MID_PORTAL_TIMEOUT code, and every other connection failure
            // becomes the combined network error.
            if (localErrno == Errno.MID_PORTAL_TIMEOUT) {
                conn.disconnect();
            } else {
                Log.e(tag, "Server connect failed");
                conn.disconnect();
                localErrno = Errno.combine(Errno.MID_NETWORK_ERR);
            }
        }
        return localErrno;
    }

    public static boolean isSuccessCode(String code) {
        return new String(Errno.SUCCESS.code).equals(code) ||
                new String(Errno.SUCCESS_NEW.code).equals(code) ||
                code.equals("S0000");
    }

    public static boolean isTwidOk(String errCode) {
        return new String(Errno.TWID_OK.code).equals(errCode);
    }

    public static String computeVerifyHash(String value) {
        try {
            MessageDigest digester = MessageDigest.getInstance("SHA-256");
            final String salt = "TWCA";
            Charset charset = StandardCharsets.UTF_16LE;
            // Runs two SHA-256 rounds over UTF-16LE bytes. The hex digest of the value is wrapped
            // in fixed prefix and suffix strings and hashed again, giving 64 hex characters.
            byte[] digestResult = digester.digest(value.getBytes(charset));
            String hexstr = Hex.toHexString(digestResult, 0, digestResult.length);
            byte[] resultSha = digester.digest((salt + hexstr + "@2018").getBytes(charset));
            return Hex.toHexString(resultSha, 0, resultSha.length);
        } catch (NoSuchAlgorithmException e) {
            Log.e("n", "generateQueryVerifyResultParam: no such algorithm");
        }

        return null;
    }


}
