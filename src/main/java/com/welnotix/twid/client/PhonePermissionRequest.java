/*
 * When invoked, asks the crypto's permission listener for READ_PHONE_STATE. It passes the pending
 * result callback along inside a PermissionValueCallback.
 */
package com.welnotix.twid.client;

import android.Manifest;
import android.content.Context;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

public final class PhonePermissionRequest implements InvokeListener {
    public final TwidCrypto crypto;
    public final Context context;

    public PhonePermissionRequest(TwidCrypto crypto, Context context) {
        this.crypto = crypto;
        this.context = context;
    }

    @Override
    public final void onInvoke(Object param, EmptyMarkerAlt resultCallback) {
        crypto.permissionListener.onRequestPermission(Manifest.permission.READ_PHONE_STATE, new PermissionValueCallback(this, resultCallback));
    }
}
