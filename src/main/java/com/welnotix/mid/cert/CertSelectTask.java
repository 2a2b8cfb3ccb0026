/*
 * Selects the signing certificate for an ID number and returns its details. On a wrong PIN it
 * reports the remaining error count instead. fetchCert chooses between getCert and selectSignerEx
 * by a flag bit. onQueryResult copies certFields plus errorCount on success, re-reads the
 * certificate on WRONG_PIN so onPinError can report errTry, and deletes the stored certificate
 * when it is locked.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Errno;

import java.util.HashMap;
import java.util.Map;

import ixravio.CertResultHandler2;

public final class CertSelectTask extends BaseCertTask {
    public final String[] certFields = {"certId", "cn", "sn", "issdn", "subdn", "nta", "ntb", "certb64", "certfinger", "istouchid"};
    public final String idNo;
    public final String pinCode;
    public final long signFlags;
    public final String certAlias;

    public CertSelectTask(String id, String pin, long mode, String alias) {
        this.idNo = id;
        this.pinCode = pin;
        this.certAlias = alias;
        this.signFlags = mode;
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(() ->
                fetchCert());
    }

    public final void fetchCert() {
        if ((idNo == null) || (pinCode == null)) {
            finish(Errno.PORTAL_INVALID_PARAM, null);
            return;
        }

        // Bit 0x1000 (4096) selects a plain certificate lookup without the PIN. For example, flags
        // 0x1004 have that bit set and go to getCert, while 0x0004 goes through selectSignerEx
        // with the PIN.
        if ((signFlags & 0x1000L) == 4096L) {
            crypto.getCert(idNo, certAlias, signFlags, 0L,
                    new CertResultHandler2(this, 0));
        } else {
            crypto.selectSignerEx(context, idNo, pinCode, certAlias, signFlags,
                    0L, new CertResultHandler2(this, 0));
        }
    }

    public final void onQueryResult(String code, String msg, Map sourceMap) {
        if (CertServerUtil.isTwidOk(code)) {
            Errno twidCode = Errno.combine(Errno.SUCCESS);
            HashMap map = new HashMap();
            for (String key : certFields) {
                map.put(key, sourceMap.get(key));
            }
            // errTry arrives as a string. A missing key gives 0, and a non-numeric value throws
            // NumberFormatException.
            map.put("errorCount", sourceMap.containsKey("errTry") ?
                    Integer.valueOf((String) sourceMap.get("errTry")) : Integer.valueOf(0));
            finish(twidCode, map);

        } else if (CertErrors.WRONG_PIN.equals(code)) {
            crypto.getCert(idNo, certAlias, 0x1004L, 0L, new CertResultHandler2(this, 1));

        } else {
            // Both CERT_LOCKED and code 5073 delete the stored certificate for this ID before the
            // error is reported.
            if (code.equals(CertErrors.CERT_LOCKED) || code.equals(String.valueOf(5073))) {
                crypto.deleteCert(CertServerUtil.appId, idNo, null);
                Errno.setCombined(code, msg);
                finish(Errno.SDK_COMBINED_ERRNO, null);

            } else {
                Errno.setCombined(code, msg);
                finish(Errno.SDK_COMBINED_ERRNO, null);
            }
        }
    }

    public final void onPinError(String errCode, String errMsg, Map sourceMap) {
        if (CertServerUtil.isTwidOk(errCode)) {
            // This runs after the certificate read succeeds, yet it still finishes with the
            // combined WRONG_PIN error. errorCount is added only when errTry is present.
            Errno.setCombined(CertErrors.WRONG_PIN, "密碼錯誤");
            Errno twidCode = Errno.SDK_COMBINED_ERRNO;
            HashMap map = new HashMap();

            if (sourceMap.containsKey("errTry")) {
                String tryCount = (String) sourceMap.get("errTry");
                map.put("errorCount", Integer.valueOf(tryCount));
            }
            finish(twidCode, map);

        } else {
            Errno.setCombined(errCode, errMsg);
            finish(Errno.SDK_COMBINED_ERRNO, null);
        }
    }
}
