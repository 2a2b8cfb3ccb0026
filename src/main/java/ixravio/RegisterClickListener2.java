package ixravio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * One listener class serving three handlers chosen by kind. The four fields are cast differently
 * per kind, so callers must pass the matching types or onClick throws ClassCastException.
 */
public final class RegisterClickListener2 implements View.OnClickListener {
   public RegisterClickListener2(Serializable checkFlag, Object owner, Object dialogOrContext, Object extra, int kind) {
      this.kind = kind;
      this.checkFlag = checkFlag;
      this.owner = owner;
      this.dialogOrContext = dialogOrContext;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      Object extra = this.extra;
      Object dialogOrContext = this.dialogOrContext;
      Object owner = this.owner;
      Serializable checkFlag = this.checkFlag;
      // Kinds 0 and 1 serve MultiHandler. Every other value runs the ID card form check.
      switch (this.kind) {
         case 0: {
            FlagHolder checkSameId = (FlagHolder) checkFlag;
            Intrinsics.checkNotNullParameter(checkSameId, "$checkSameId");
            MultiHandler handler = (MultiHandler) owner;
            Intrinsics.checkNotNullParameter(handler, "this$0");
            Context context = (Context) dialogOrContext;
            Intrinsics.checkNotNullParameter(context, "$context");
            // The confirm dialog appears only when checkSameId is set. Otherwise the click does
            // nothing.
            if (checkSameId.enabled) {
               MultiHandler.showConfirmDialog(handler, context, new ReloadLambda(handler, 0),
                     new DeferredActionTask((View) extra, checkSameId, context, 2));
            }
            return;
         }
         case 1: {
            MultiHandler handler = (MultiHandler) owner;
            Intrinsics.checkNotNullParameter(handler, "this$0");
            ObjectRef currentDialog = (ObjectRef) dialogOrContext;
            Intrinsics.checkNotNullParameter(currentDialog, "$currentDialog");
            Function1 callback = (Function1) extra;
            Intrinsics.checkNotNullParameter(callback, "$callback");
            FlagHolder checkSameId = (FlagHolder) checkFlag;
            Intrinsics.checkNotNullParameter(checkSameId, "$checkSameId");
            // The handler's dialog and the captured dialog, if any, are closed before the callback
            // gets the flag.
            handler.dismissDialog();
            Dialog dialog = (Dialog) currentDialog.element;
            if (dialog != null) {
               dialog.dismiss();
            }
            callback.invoke(checkSameId.enabled);
            return;
         }
         default:
            // The other kinds (RegisterIdCardActivity's form check) wait in
            // RegisterClickListener2.2.java.
            return;
      }
   }

   /**
    * Fixes kind to 1. Note the argument order differs from the general constructor.
    */
   public RegisterClickListener2(MultiHandler owner, ObjectRef dialogOrContext, AccountVerifyStep extra,
                                 FlagHolder checkFlag) {
      this.kind = 1;
      this.owner = owner;
      this.dialogOrContext = dialogOrContext;
      this.extra = extra;
      this.checkFlag = checkFlag;
   }

   public final int kind;
   public final Object dialogOrContext;
   public final Object extra;
   public final Object owner;
   public final Serializable checkFlag;
}
