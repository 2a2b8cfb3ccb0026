/*
 * Reports whether a certificate exists for a subject and which action to suggest: Apply, Renew or
 * None. run1 lets TwidCrypto.selectSigner look for a certificate and treats CERT_NOT_FOUND as a
 * normal outcome. It loads a found certificate's record to read its expiry date, then dispatches a
 * map of the flags and the suggested action with ErrorCode.OK.
 */
package com.welnotix.twid.client;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.CertEntity;

import ixravio.TaskResult;

public final class QueryCertStateTask extends CryptoTask {
    public final TwidCrypto crypto;
    public final String userId;
    public final String subject;
    public final TwidCrypto.ResultHandler resultHandler;

    public QueryCertStateTask(TwidCrypto crypto, TwidCrypto.ResultHandler resultHandler, String userId, String str, TwidCrypto.ResultHandler callback) {
        super(crypto, resultHandler);
        this.crypto = crypto;
        this.userId = userId;
        this.subject = str;
        this.resultHandler = callback;
    }

    @Override
    public final void run1() {
        TaskResult result;

        Boolean isCertExist = Boolean.FALSE;
        Boolean isCertMultiType;
        Boolean isReadyWebCA;
        String nextAction;
        TwidCrypto.log.debug("webCAQueryCertState: {}, {}", this.userId, this.subject);
        this.crypto.selectedSigner = null;
        // userId is only checked and then echoed back as userID; the lookup below uses subject.
        if (TextUtils.isEmpty(this.userId)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }
        // Selection runs with an empty pin and fixed timeout and flag values. A handler that is
        // not a ResultListCallback is passed as null.
        result = TwidCrypto.selectSigner(this.crypto,
                this.subject,
                "",
                4108L,
                0L,
                this.resultHandler instanceof ResultListCallback ? (ResultListCallback) this.resultHandler : null);
        // A missing certificate is not an error here. It leaves isCertExist false and
        // isCertMultiType null, and the suggested action is Apply.
        if (result.error == ErrorCode.CERT_NOT_FOUND) {
            isReadyWebCA = Boolean.TRUE;
            isCertMultiType = null;
        } else {
            // Any other selection error is reported and stops the task.
            if (result.error != null) {
                error((ErrorCode) result.error);
                return;
            }
            final CertEntity cert;
            try {
                CertService certService = this.crypto.certManager;
                Long certId = (Long) ((Object[]) result.value)[1];
                CertService.log.traceValue(certId, "getCert without pin: certId= {}");
                cert = certService.db.getCert(certId, false);
                cert.key = null;
                cert.encryptedPwd = null;
            } catch (DataException e) {
                error(ErrorCode.LOAD_CERT_ERROR);
                return;
            }
            isCertExist = Boolean.TRUE;
            isCertMultiType = Boolean.TRUE;
            // A cert that expires within 30 days can be renewed
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date());
            // Field 5 is Calendar.DATE, so the cut-off is now plus 30 days. A certificate expiring
            // in 10 days sets isReadyWebCA true and the action to Renew; one with 90 days left
            // gives None.
            instance.add(5, 30);
            if (cert.notAfter.before(instance.getTime())) {
                isReadyWebCA = Boolean.TRUE;
            } else {
                isReadyWebCA = Boolean.FALSE;
            }
        }

        // The Booleans are unboxed here. isCertMultiType is null only when no certificate exists,
        // and that path never reads it.
        if (isCertExist) {
            if (!isReadyWebCA) {
                nextAction = "None";
            } else if (isCertMultiType) {
                nextAction = "Renew";
            } else {
                nextAction = "Apply";
            }
        } else {
            nextAction = "Apply";
        }
        HashMap val = new HashMap();
        val.put("userID", this.userId);
        val.put("isCertExist", isCertExist);
        val.put("isReadyWebCA", isReadyWebCA);
        // isCertMultiType can be null in the map.
        val.put("isCertMultiType", isCertMultiType);
        val.put("suggestAction", nextAction);
        ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, val);
    }
}
