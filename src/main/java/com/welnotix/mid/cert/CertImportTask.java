/*
 * Imports a certificate file for an ID number and then sets its PIN under the given key alias.
 * execute queues importCertificate. On a successful import, onPinChanged reads issdn and sn from
 * the import result and calls changePin. Its ChangePinCallback finishes the task with the
 * certFields values taken from the import result. Any import error becomes the combined error.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Errno;

import java.util.Map;

public final class CertImportTask extends BaseCertTask {
    public final String[] certFields = {"cn", "sn", "issdn", "subdn", "nta", "ntb", "certb64", "certfinger"};
    public final String idNo;
    public final String pinCode;
    public final String certPath;
    public final String keyAlias;

    public CertImportTask(String id, String pin, String path, String alias) {
        idNo = id;
        pinCode = pin;
        certPath = path;
        keyAlias = alias;
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(() -> importCertificate());
    }

    public final void importCertificate() {
        crypto.importCert(context, idNo, pinCode, certPath, pinCode, (code, msg, data) -> onPinChanged(code, msg, data));
    }

    public final void onPinChanged(String code, String msg, Map sourceMap) {
        if (CertServerUtil.isTwidOk(code)) {
            String issdn = (String) sourceMap.get("issdn");
            String sn = (String) sourceMap.get("sn");

            crypto.changePin(issdn, sn, pinCode, keyAlias,
                    new ChangePinCallback(CertImportTask.this, sourceMap));

        } else {
            Errno.setCombined(code, msg);
            finish(Errno.SDK_COMBINED_ERRNO, null);
        }
    }
}
