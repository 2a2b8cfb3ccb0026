/*
 * Converts the answer to a permission request into a Boolean on a ResultCompleter, double-checking
 * READ_PHONE_STATE against the client context.
 */
package com.welnotix.twid.client;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.ValueCallback;

import ixravio.ResultCompleter;
import ixravio.EmptyMarkerAlt;
import androidx.core.content.ContextCompat;

  public final class PhonePermissionCallback implements ValueCallback {
    public final PhonePermissionHandler holder;
    public final EmptyMarkerAlt callback;
    public PhonePermissionCallback(PhonePermissionHandler holder, EmptyMarkerAlt callback) {
      this.holder = holder;
      this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object result) {
      Boolean granted = (Boolean) result;
      // A null answer, or a true answer while the permission is still not granted, becomes false;
      // a false answer passes through unchanged.
      if (granted == null || (granted && ContextCompat.checkSelfPermission(holder.browserClient.context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
        granted = Boolean.FALSE;
      }
      ((ResultCompleter)callback).setResult(granted);
    }
  }
