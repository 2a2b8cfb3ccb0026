package ixravio;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SteppedLinearBinding extends ViewDataBinding {
   public static final int LAYOUT_ID;
   public final LinearLayout bottomLayout;
   public final LinearLayout topLayout;

   static {
      LAYOUT_ID = 0;
   }

   public SteppedLinearBinding(Object bindingComponent, View root, LinearLayout topLayout, LinearLayout bottomLayout) {
      super(bindingComponent, root, 0);
      this.topLayout = topLayout;
      this.bottomLayout = bottomLayout;
   }
}
