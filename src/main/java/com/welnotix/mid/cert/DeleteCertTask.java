/*
 * Deletes the certificate named by certId under CertServerUtil.appId through crypto.deleteCert,
 * and handleDeleteResult finishes the task. result starts as SUCCESS, so a successful delete
 * finishes with combined SUCCESS and a failed crypto code with the shared SDK_COMBINED_ERRNO.
 */
package com.welnotix.mid.cert;

import java.util.Map;

import com.welnotix.mid.core.Errno;

import ixravio.ActionRunnable;
import ixravio.MultiCallbackAdapter;

public final class DeleteCertTask extends BaseCertTask {
    public final String certId;

    public Errno result;

     public DeleteCertTask(String params) {
        certId = params;
        result = Errno.SUCCESS;
    }

     public final void handleDeleteResult(String twidCode, String errMsg, Map params) {
        if ( !CertServerUtil.isTwidOk(twidCode) ) {
            Errno.setCombined(twidCode, errMsg);
            result = Errno.SDK_COMBINED_ERRNO;
        } else {
            result = Errno.combine(result);
        }
        finish(result, null);
    }

     @Override
     public final void execute() {
        dispatcher.runOnQueue(new ActionRunnable(this, 17));
    }

     public final void startDeleteCert() {
         crypto.deleteCert(CertServerUtil.appId, certId, new MultiCallbackAdapter(this, 10));
    }
}
