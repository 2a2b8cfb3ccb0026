package com.welnotix.mid.cert;

import com.welnotix.mid.core.Errno;

import ixravio.ActionRunnable;

public final class ChangePinTask extends BaseCertTask {

     public final String oldPin;

     public final String newPin;

     public final String confirmPin;

     public final String hint;

     public Errno result;

     public ChangePinTask(String params1, String params2, String params3, String params4) {
        this.oldPin = params1 == null ? "" : params1;
        this.newPin = params2 == null ? "" : params2;
        this.confirmPin = params3 == null ? "" : params3;
        this.hint = params4 == null ? "" : params4;
    }

     @Override
     public final void execute() {
        dispatcher.runOnQueue(new ActionRunnable(this, 16));
    }

     public final void startChangePin() {
         crypto.changePin(oldPin, newPin, confirmPin, hint, new ChangePinResultHandler(this));
    }
}
