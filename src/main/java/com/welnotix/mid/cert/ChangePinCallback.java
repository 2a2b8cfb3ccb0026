/*
 * Receives the result of the PIN change made after a certificate import and finishes the owning
 * CertImportTask. Whatever the outcome, it returns the owner's certFields read from the import
 * result map, not from the change-PIN data. These are paired with either the combined success code
 * or the combined error.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Errno;
import com.welnotix.twid.client.TwidCrypto;

import java.util.HashMap;
import java.util.Map;

public final class ChangePinCallback implements TwidCrypto.ResultHandler {
    public final CertImportTask owner;
    public final Map sourceMap;

    public ChangePinCallback(CertImportTask owner, Map source) {
        this.owner = owner;
        this.sourceMap = source;
    }

    @Override
    public final void onResult(String code, String message, Map data) {
        Errno twidCode = Errno.SUCCESS;
        if (!CertServerUtil.isTwidOk(code)) {
            Errno.setCombined(code, message);
            twidCode = Errno.SDK_COMBINED_ERRNO;
        } else {
            twidCode = Errno.combine(twidCode);
        }
        HashMap map = new HashMap();
        for (String key : owner.certFields) {
            map.put(key, sourceMap.get(key));
        }
        owner.finish(twidCode, map);
    }
}
