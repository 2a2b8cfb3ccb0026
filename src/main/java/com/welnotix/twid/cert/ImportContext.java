package com.welnotix.twid.cert;

import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.entity.TempKey;

/**
 * What the import steps share: the request, the temp key found for it, the certificate being
 * made and the stage reached.
 */
public final class ImportContext {
    public final String comNo;
    public final String userId;
    public final String certB64;
    public final long sn;
    public final String keyPwd;
    public TempKey tempKey;
    public CertEntity certEntity;
    public int stage;

    public ImportContext(String comNo, String userId, String certB64, long sn, String keyPwd) {
        this.comNo = comNo;
        this.userId = userId;
        this.certB64 = certB64;
        this.sn = sn;
        this.keyPwd = keyPwd;
    }
}
