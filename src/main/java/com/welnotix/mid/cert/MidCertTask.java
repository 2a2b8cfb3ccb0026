/*
 * Joins a MidAuthFlow and a CertProcessTask, built from the same request data, under one task.
 * resultParams gathers the data maps of their successful results. execute starts only the
 * MidAuthFlow, with a MidCertCallback tagged 0 as its result chain. On success, onCertResult
 * merges its data and starts the CertProcessTask with tag 1. onMidResult finishes the whole task
 * and reports to the portal only when its own result failed.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.MidAuthFlow;
import com.welnotix.mid.MidReqParam;
import com.welnotix.mid.ReportUtils;
import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.PluginRequest;

import java.util.HashMap;
import java.util.Map;

import ixravio.MidCertCallback;

public final class MidCertTask extends BaseCertTask {

     public final String portalUrl;

     public final CertProcessTask certRequest;

     public final MidAuthFlow midRequest;

     public final HashMap resultParams;

     public MidCertTask(String token, String clientIp, String reqSeq, String apId, MidReqParam reqParam, String pin, String portalUrl) {
        this.portalUrl = portalUrl;
        this.resultParams = new HashMap();
        this.midRequest = new MidAuthFlow(reqParam, apId, clientIp, reqSeq, false);
        // The certificate common name is the request's rocid.
        this.certRequest = new CertProcessTask(token, reqParam.getRocid(), pin, portalUrl);
    }

    @Override
    public final void execute() {
        midRequest.resultChain = new MidCertCallback(this, 0);
        midRequest.execute();
    }

    public final Void onMidResult(PluginRequest midResult) {
        if ( CertServerUtil.isSuccessCode(midResult.code) ) {
            this.resultParams.putAll(midResult.data);
            this.finish(Errno.combine(Errno.SUCCESS), this.resultParams);
        } else {
            ReportUtils.reportSdkFailure(midResult.getErrno(), "MIDSDK.DoMidCert", portalUrl);
            finish(midResult.getErrno(), null);
        }

        return null;
    }

    /**
     * The parameter hides the certRequest field, so the follow-up task is reached through this.
     */
    public final Void onCertResult(PluginRequest certRequest) {
        if ( CertServerUtil.isSuccessCode(certRequest.code) ) {
            this.resultParams.putAll(certRequest.data);
            this.certRequest.resultChain = new MidCertCallback(this, 1);
            this.certRequest.execute();
        } else {
            this.finish(certRequest.getErrno(), (Map) null);
        }

        return null;
    }
}
