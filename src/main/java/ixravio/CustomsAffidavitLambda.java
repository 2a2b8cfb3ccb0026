package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;

public final class CustomsAffidavitLambda extends LambdaBase implements ValueSupplier {
   public final int id;
   public final CustomsAffidavitActivity activity;
   public final ValueSupplier callback;
   
   public CustomsAffidavitLambda(CustomsAffidavitActivity activity, InvokeAdapter callback, int id) {
      super(0);
      this.id = id;
      this.activity = activity;
      this.callback = callback;
   }

   /**
    * Behaviour depends on id. 0 shows the impersonation message dialog. 1 dismisses, sends the
    * user-info update with "Y" and hands it a new id 0 instance. Any other id dismisses and runs
    * the callback.
    */
   public Object invoke() {
      CustomsAffidavitActivity current;
      switch(id){
         case 0:
            current = this.activity;
            int dialogLayout = ResourceIdConstants.message_dialog_view_ok;
            String title = current.getString(StringIds2.message_system);
            String message = current.getString(StringIds2.customs_reply_impersonated_flag);
            VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
            current.showDialogWithMessage(current, dialogLayout, title, message, new ImpersonationDialogCallback(current, (InvokeAdapter)this.callback, 1));
            return UnitSingleton.instance;
         case 1:
            this.activity.dismissDialog();
            // The constructor accepts only an InvokeAdapter, so this cast holds.
            InvokeAdapter adapter = (InvokeAdapter) this.callback;
            current = this.activity;
            CustomsBaseActivity.updateUserInfoWithDefaults(current, null, null, "Y", new CustomsAffidavitLambda(current, adapter, 0), 3);
            return UnitSingleton.instance;
         default:
            this.activity.dismissDialog();
            this.callback.invoke();
            return UnitSingleton.instance;
      }
   }
}
