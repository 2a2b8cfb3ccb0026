/*
 * Receives the outcome of crypto.changePin, stores an errno in the task's result and finishes the
 * task. The errno is combined SUCCESS when the crypto code is OK, and otherwise the shared
 * SDK_COMBINED_ERRNO filled from the crypto code and message. The Object overload casts to Map and
 * delegates.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Errno;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

public final class ChangePinResultHandler implements TwidCrypto.ResultHandler {
    public final ChangePinTask changePinTask;

    public ChangePinResultHandler(ChangePinTask changePinTask) {
        this.changePinTask = changePinTask;
    }

    @Override
    public final void onResult(String state, String msg, Map result) {
        if ( !CertServerUtil.isTwidOk(state) ) {
            Errno.setCombined(state, msg);
            changePinTask.result = Errno.SDK_COMBINED_ERRNO;
        } else {
            changePinTask.result = Errno.combine(Errno.SUCCESS);
        }

        changePinTask.finish(changePinTask.result, null);
    }

    @Override
    public final void onResult(String state, String msg, Object result) {
        onResult(state, msg, (Map) result);
    }
}
