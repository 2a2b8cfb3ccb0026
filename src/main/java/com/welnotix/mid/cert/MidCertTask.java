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

     public final String requestId;

     public final CertProcessTask certRequest;

     public final MidAuthFlow midRequest;

     public final HashMap resultParams;

     public MidCertTask(String params1, String params2, String params3, String params4, MidReqParam reqParam, String params6, String params7) {
        this.requestId = params7;
        this.resultParams = new HashMap();
        this.midRequest = new MidAuthFlow(reqParam, params4, params2, params3, false);
        this.certRequest = new CertProcessTask(params1, reqParam.getRocid(), params6, params7);
    }

    @Override
    public final void execute() {
        midRequest.resultChain = new MidCertCallback(this, 0);
        midRequest.execute();
    }

    public final Void onMidResult(PluginRequest midResult) {
        if ( CertServerUtil.isSuccessCode(midResult.code) ) {
            this.resultParams.putAll((Map) midResult.data);
            this.finish(Errno.combine(Errno.SUCCESS), this.resultParams);
        } else {
            ReportUtils.reportSdkFailure(midResult.getErrno(), "MIDSDK.DoMidCert", requestId);
            finish(midResult.getErrno(), null);
        }

        return null;
    }

    public final Void onCertResult(PluginRequest certRequest) {
        if ( CertServerUtil.isSuccessCode(certRequest.code) ) {
            this.resultParams.putAll((Map) certRequest.data);
            this.certRequest.resultChain = new MidCertCallback(this, 1);
            this.certRequest.execute();
        } else {
            this.finish(certRequest.getErrno(), (Map) null);
        }

        return null;
    }
}
