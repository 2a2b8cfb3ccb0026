/*
 * Three carrier choices for a duplicate receipt; the view model switches on their ordinals, so
 * MEMBER=0, PHONE=1 and CERT=2 must keep this order.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DuplicateVehicle {
      MEMBER,
      PHONE,
      CERT;

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      public static EnumEntries getEntries() {
            return $ENTRIES;
      }
}
