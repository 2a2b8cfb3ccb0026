/*
 * Holds an activity, the account fields and a mode, and when invoked replays one of two requests
 * on that activity. It returns Unit so it can serve as a Kotlin zero-argument function.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.BaseContactActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The request to run again once a new token is in. Mode 0 asks again for the contact data; the
 * other modes (the account update, with SettingAccountDataActivity) open the SMS step of
 * RegisterVerifyActivity for the edited phone.
 */
public final class AccountUpdateAction extends Lambda<Object> implements ValueSupplier {
   public final BaseActivity activity;
   public final String phone;
   public final String nameEn;
   public final String name;
   public final Object idno;
   public final int mode;

   public AccountUpdateAction(BaseActivity activity, String phone, String nameEn, String name, Object idno, int mode) {
      // Arity 0: invoke takes no arguments, so every input must be captured by this constructor.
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
      // Any mode other than 0 takes the default branch, not only the account update mode. The
      // owner's runtime class must match the branch taken, or the cast throws ClassCastException.
      switch (this.mode) {
         // idno is typed Object because mode 0 passes it on as a ListInvoker, while the default
         // branch reads it as a String.
         case 0:
            ((BaseContactActivity)owner).requestContact(phoneArg, nameEnArg, nameArg, (ListInvoker)idnoArg);
            break;
         default:
            SettingAccountDataActivity settingActivity = (SettingAccountDataActivity)owner;
            Intent intent = new Intent(settingActivity, RegisterVerifyActivity.class);
            intent.putExtra("verifyState", 3);
            // msgFuncCode is put as the String "2", not as an int, so the receiving screen must
            // read it with getStringExtra.
            intent.putExtra("msgFuncCode", String.valueOf(2));
            intent.putExtra("updateAccountPhone", phoneArg);
            intent.putExtra("updateAccountNameE", nameEnArg);
            intent.putExtra("updateAccountName", nameArg);
            intent.putExtra("updateAccountIdno", (String)idnoArg);
            settingActivity.startActivityWithAnim(intent);
      }

      return unit;
   }
}
