/*
 * Abstract data-binding base that exposes two LinearLayout buttons, btnBack and btnYes.
 */
package ixravio;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SteppedLinearBinding extends ViewDataBinding {
   public static final int LAYOUT_FLAGS;
   public final LinearLayout btnYes;
   public final LinearLayout btnBack;

   static {
      LAYOUT_FLAGS = 0;
   }

   public SteppedLinearBinding(Object bindingComponent, View root, LinearLayout btnBack, LinearLayout btnYes) {
      // The 0 is ViewDataBinding's local field count, so no fields are observed. Note that btnBack
      // comes before btnYes in the parameters.
      super(bindingComponent, root, 0);
      this.btnBack = btnBack;
      this.btnYes = btnYes;
   }
}
