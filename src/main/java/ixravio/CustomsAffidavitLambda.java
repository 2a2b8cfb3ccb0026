/*
 * No-argument callback whose id picks one step of a customs-affidavit impersonation flow. Case 1
 * updates the user info and passes an id-0 instance along. Case 0 shows a message dialog whose
 * callback is built with id 1. Any other id dismisses the dialog and runs the stored callback.
 * Every branch returns Unit.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CustomsAffidavitLambda extends Lambda<Object> implements ValueSupplier {
   public final int id;
   public final CustomsAffidavitActivity activity;
   public final ValueSupplier callback;
   
   /**
    * super(0) declares arity zero to the Kotlin Lambda base class.
    */
   public CustomsAffidavitLambda(CustomsAffidavitActivity activity, InvokeAdapter callback, int id) {
      super(0);
      this.id = id;
      this.activity = activity;
      this.callback = callback;
   }

   public Object invoke() {
      CustomsAffidavitActivity current;
      // Case 0 shows an OK dialog with the system title and the impersonation-flag message. Case 1
      // dismisses the dialog and updates the user info. Any other id dismisses the dialog and
      // invokes the callback.
      switch(id){
         case 0:
            current = this.activity;
            int dialogLayout = LayoutIds.message_dialog_view_ok;
            String title = current.getString(StringIds2.message_system);
            String message = current.getString(StringIds2.customs_reply_impersonated_flag);
            VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
            // The dialog's callback gets the same adapter, cast back from the ValueSupplier field,
            // and id 1.
            current.showDialogWithMessage(current, dialogLayout, title, message, new ImpersonationDialogCallback(current, (InvokeAdapter)this.callback, 1));
            return Unit.INSTANCE;
         case 1:
            this.activity.dismissDialog();
            InvokeAdapter adapter = (InvokeAdapter) this.callback;
            current = this.activity;
            // The stored birth and accountNnhiCard values, each defaulting to an empty string, are
            // sent with "Y". A new id-0 instance is passed on, so updateUserInfo can trigger case
            // 0's dialog.
            current.updateUserInfo(current.getSecureValue("birth", ""), current.getSecureValue("accountNnhiCard", ""), "Y", new CustomsAffidavitLambda(current, adapter, 0));
            return Unit.INSTANCE;
         default:
            this.activity.dismissDialog();
            this.callback.invoke();
            return Unit.INSTANCE;
      }
   }
}
