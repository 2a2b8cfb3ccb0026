/*
 * Turns the Boolean answer to a phone-state permission request into the result of the waiting
 * ResultCompleter. A null answer gives false, true counts only while READ_PHONE_STATE is actually
 * granted, and false stays false.
 */
package com.welnotix.twid.client;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.ValueCallback;

import androidx.core.content.ContextCompat;

import ixravio.EmptyMarkerAlt;
import ixravio.ResultCompleter;

public final class PermissionValueCallback implements ValueCallback {
   public final PhonePermissionRequest owner;
   public final EmptyMarkerAlt callback;

   public PermissionValueCallback(PhonePermissionRequest owner, EmptyMarkerAlt callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onReceiveValue(Object value) {
      Boolean granted = (Boolean)value;
      // a grant only counts when the phone state permission is really held
      Boolean result = granted == null || granted && ContextCompat.checkSelfPermission(this.owner.context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ? Boolean.FALSE : granted;
      ((ResultCompleter) this.callback).setResult(result);
   }
}
