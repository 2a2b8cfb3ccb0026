/*
 * Signs one content string with the selected certificate in one of three formats and returns the
 * signature with certificate details. execute queues sign, which rejects null or empty content and
 * dispatches on the index from SignTypes.toIndex. Every signing call reports to onSignDone, which
 * either copies the signature and eight certificate fields into a new map or records the combined
 * error.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.SignTypes;

import java.util.HashMap;
import java.util.Map;

public final class SignTask extends BaseCertTask {
    public final String content;
    public final Integer digestAlg;
    public final int signType;

    public SignTask(String content, Integer digest, int signType) {
        this.content = content;
        this.digestAlg = digest;
        this.signType = signType;
        Errno errno = Errno.SUCCESS;
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(() ->
                sign());
    }

    public final void sign() {
        // Null or empty content is rejected with the raw PORTAL_INVALID_PARAM code, not the
        // combined form.
        if (content == null || content.isEmpty()) {
            finish(Errno.PORTAL_INVALID_PARAM, null);
            return;
        }

        // 0: PKCS#1, 1: PKCS#7, 2: PKCS#1 over a precomputed hash
        switch (SignTypes.toIndex(signType)) {
            // For hash signing digestAlg is not passed; content itself is the hash. An index other
            // than 0 to 2 ends with PORTAL_INVALID_PARAM.
            case 2:
                crypto.signPkcs1FromHash(content, (code, message, data) ->
                        onSignDone(code, message, data));
                break;
            case 0:
                crypto.signPkcs1(content, digestAlg, (code, message, data) ->
                        onSignDone(code, message, data));
                break;
            case 1:
                crypto.signPkcs7(content, digestAlg, (code, message, data) ->
                        onSignDone(code, message, data));
                break;
            default:
                finish(Errno.PORTAL_INVALID_PARAM, null);
                break;
        }
    }

    public final void onSignDone(String errCode, String errMessage, Map sourceMap) {
        if (!CertServerUtil.isTwidOk(errCode)) {
            Errno.setCombined(errCode, errMessage);
            finish(Errno.SDK_COMBINED_ERRNO, null);
        } else {
            HashMap map = new HashMap();
            // The map always holds these nine keys, and any missing from the result are stored as
            // null rather than left out.
            map.put("signature", sourceMap.get("signature"));
            map.put("sn", sourceMap.get("sn"));
            map.put("cn", sourceMap.get("cn"));
            map.put("ntb", sourceMap.get("ntb"));
            map.put("nta", sourceMap.get("nta"));
            map.put("issdn", sourceMap.get("issdn"));
            map.put("subdn", sourceMap.get("subdn"));
            map.put("certfinger", sourceMap.get("certfinger"));
            map.put("certb64", sourceMap.get("certb64"));
            finish(Errno.combine(Errno.SUCCESS), map);
        }
    }
}
