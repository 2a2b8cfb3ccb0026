/*
 * Changes the PIN through crypto.changePin, storing null arguments as empty strings so changePin
 * never receives null. startChangePin only starts the call; ChangePinResultHandler sets result and
 * finishes the task.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Errno;

import ixravio.ActionRunnable;

public final class ChangePinTask extends BaseCertTask {

     public final String oldPin;

     public final String newPin;

     public final String confirmPin;

     public final String hint;

     public Errno result;

     public ChangePinTask(String oldPin, String newPin, String confirmPin, String hint) {
        this.oldPin = oldPin == null ? "" : oldPin;
        this.newPin = newPin == null ? "" : newPin;
        this.confirmPin = confirmPin == null ? "" : confirmPin;
        this.hint = hint == null ? "" : hint;
    }

     @Override
     public final void execute() {
        dispatcher.runOnQueue(new ActionRunnable(this, 16));
    }

     public final void startChangePin() {
         crypto.changePin(oldPin, newPin, confirmPin, hint, new ChangePinResultHandler(this));
    }
}
