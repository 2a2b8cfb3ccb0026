package com.welnotix.twid.client;

import android.webkit.ValueCallback;

import com.welnotix.twid.util.PermissionUtil;

import ixravio.EmptyMarkerAlt;
import ixravio.ShapeOwner;

public final class PermissionValueCallback implements ValueCallback {
   public final PhonePermissionRequest owner;
   public final EmptyMarkerAlt callback;

   public PermissionValueCallback(PhonePermissionRequest owner, EmptyMarkerAlt callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onReceiveValue(Object value) {
      // A null answer counts as refusal, and false passes through unchanged.
      Boolean granted = (Boolean)value;
      // a grant only counts when the phone state permission is really held
      Boolean param = granted == null || granted && PermissionUtil.checkPermission(this.owner.context, "android.permission.READ_PHONE_STATE") != 0 ? Boolean.FALSE : granted;
      ((ShapeOwner)this.callback).setResult(param);
   }
}
