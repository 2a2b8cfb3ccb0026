package com.dalverix.android.forms.ui.activity.setting.viewmodel;

import ixravio.ComponentSetType;
import ixravio.EnumEntries;

/**
 * Switches in SettingAutoPayReceiptViewModel use ordinal(), so keep this order.
 */
public enum DuplicateVehicle {
      MEMBER,
      PHONE,
      CERT;

      private static final EnumEntries $ENTRIES = ComponentSetType.entriesOf(values());

      public static EnumEntries getEntries() {
            return $ENTRIES;
      }
}
