package ixravio;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.BaseContactActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The request to run again once a new token is in. Mode 0 asks again for the contact data; the
 * other modes (the account update, with SettingAccountDataActivity) wait in
 * AccountUpdateAction.2.java until their screens are in the build.
 */
public final class AccountUpdateAction extends Lambda implements Function0 {
   public final BaseActivity activity;
   public final String phone;
   public final String nameEn;
   public final String name;
   /**
    * Typed Object because mode 0 needs a ListInvoker here, while other modes cast it to String.
    */
   public final Object idno;
   public final int mode;

   public AccountUpdateAction(BaseActivity activity, String phone, String nameEn, String name, Object idno, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
      this.phone = phone;
      this.nameEn = nameEn;
      this.name = name;
      this.idno = idno;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Object idnoArg = this.idno;
      String nameArg = this.name;
      String nameEnArg = this.nameEn;
      String phoneArg = this.phone;
      BaseActivity owner = this.activity;
      // Mode 0 requires a BaseContactActivity owner and any other mode a
      // SettingAccountDataActivity; the wrong owner fails at the cast.
      switch (this.mode) {
         case 0:
            ((BaseContactActivity)owner).requestContact(phoneArg, nameEnArg, nameArg, (ListInvoker)idnoArg);
            break;
      }

      // Always returns the shared unit instance; the result carries no data.
      return unit;
   }
}
