/*
 * Loads a stored item for an ID number through the crypto layer's biometric prompt and reports it
 * through finish. execute queues loadItemByBio on the shared dispatcher, and the crypto callback
 * lands in onBioLoaded. On success only the idx and item entries are copied into a fresh map; on
 * failure the crypto code and message are recorded as the combined error.
 */
package com.welnotix.mid.cert;

import androidx.fragment.app.FragmentActivity;

import com.welnotix.mid.core.Errno;

import java.util.HashMap;
import java.util.Map;

public final class BioCertLoader extends BaseCertTask {
    public final String idNo;


    public BioCertLoader(String id) {
        super();
        idNo = id;
        Errno errno = Errno.SUCCESS;
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(() ->
                loadItemByBio());
    }

    public final void loadItemByBio() {
        if (idNo == null) {
            finish(Errno.PORTAL_INVALID_PARAM, null);
            return;
        }
        // context must be a FragmentActivity here, or the cast throws ClassCastException.
        crypto.loadItemByBio((FragmentActivity) context, idNo, (code, msg, data) ->
                onBioLoaded(code, msg, data));
    }

    public final void onBioLoaded(String errCode, String errMessage, Map sourceMap) {
        if (!CertServerUtil.isTwidOk(errCode)) {
            Errno.setCombined(errCode, errMessage);
            finish(Errno.SDK_COMBINED_ERRNO, null);
        } else {
            HashMap map = new HashMap();
            map.put("idx", sourceMap.get("idx"));
            map.put("item", sourceMap.get("item"));
            finish(Errno.combine(Errno.SUCCESS), map);
        }
    }
}
