/*
 * Handles a dialog button click: it asks the owning MultiHandler to dismiss its dialog, then
 * invokes the stored Kotlin callback. One class serves several buttons, told apart by variant.
 */
package ixravio;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
   /**
    * Variants 0 and 2 hold a left-button callback, while 1 and every other value hold a
    * right-button one; all branches take the same steps, and only the names in the null checks
    * differ.
    */
   public final int variant;
   public final MultiHandler owner;
   public final Function0 callback;

   public DialogButtonListener(MultiHandler owner, Function0 callback, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.callback = callback;
   }

   // Every variant dismisses the dialog before running its callback
   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0: {
            MultiHandler owner = this.owner;
            // checkNotNullParameter throws a NullPointerException naming the field if owner or
            // callback is null, before the dialog is dismissed.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Function0 callback = this.callback;
            Intrinsics.checkNotNullParameter(callback, "$leftCallback");
            owner.dismissDialog();
            callback.invoke();
            return;
         }
         case 1: {
            MultiHandler owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Function0 callback = this.callback;
            Intrinsics.checkNotNullParameter(callback, "$rightCallback");
            owner.dismissDialog();
            callback.invoke();
            return;
         }
         case 2: {
            MultiHandler owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Function0 callback = this.callback;
            Intrinsics.checkNotNullParameter(callback, "$leftCallback");
            owner.dismissDialog();
            callback.invoke();
            return;
         }
         default: {
            MultiHandler owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Function0 callback = this.callback;
            Intrinsics.checkNotNullParameter(callback, "$rightCallback");
            owner.dismissDialog();
            callback.invoke();
            return;
         }
      }
   }
}
