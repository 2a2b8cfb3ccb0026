/*
 * A Kotlin no-argument lambda that, when invoked, starts one of two flows on the register
 * activity, chosen by the action code given at construction, and returns Unit.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallback3 extends Lambda<Unit> implements Function0<Unit> {
   public final int action;
   public final RegisterBaseActivity activity;

   public ActivityCallback3(RegisterBaseActivity activity, int action) {
      // Arity 0 matches Function0, the no-argument function type.
      super(0);
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      Unit result;
      // Action 0 runs the ready-check-then-register flow. Every other value, including 1, runs the
      // network-check-then-login flow.
      switch(this.action) {
      case 0:
         this.activity.ensureAppReadyThenRegister();
         result = Unit.INSTANCE;
         break;
      case 1:
         RegisterBaseActivity.checkNetworkAndLogin(this.activity);
         result = Unit.INSTANCE;
         break;
      default:
         RegisterBaseActivity.checkNetworkAndLogin(this.activity);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
