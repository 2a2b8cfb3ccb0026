package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;

/**
 * A zero-argument callback whose action picks the registration step to run. It always returns the
 * Unit singleton.
 */
public final class ActivityCallback3 extends LambdaBase implements Callback2 {
   public final int action;
   public final RegisterBaseActivity activity;

   public ActivityCallback3(RegisterBaseActivity activity, int action) {
      super(0);
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      UnitSingleton result;
      switch(this.action) {
      case 0:
         this.activity.ensureAppReadyThenRegister();
         result = UnitSingleton.instance;
         break;
      case 1:
         RegisterBaseActivity.checkNetworkAndLogin(this.activity);
         result = UnitSingleton.instance;
         break;
      // Any action other than 0 or 1 behaves like 1.
      default:
         RegisterBaseActivity.checkNetworkAndLogin(this.activity);
         result = UnitSingleton.instance;
      }

      return result;
   }
}
