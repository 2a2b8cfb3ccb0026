/*
 * Runs one of two deferred tasks chosen by mode, and each branch reads the six constructor values
 * as different types. Mode 0 treats them as an activity, three strings and two dialog handlers,
 * and swaps the activity's current dialog for a new confirm dialog. Any other mode treats them as
 * a processor node, two cameras, two surface edges and a map entry, and hands them to
 * DualSurfaceProcessorNode.b.
 */
package ixravio;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.Map;

public final class DialogRunnable2 implements Runnable {
   public final Object owner;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;
   /**
    * Selects the branch in run, and the Object fields must hold the types that branch casts to.
    */
   public final int mode;

   public DialogRunnable2(Object owner, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
   }

   @Override
   public final void run() {
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      Object ownerObj = this.owner;
      Object fifth = this.fifthArg;
      Object fourth = this.fourthArg;
      switch (this.mode) {
         case 0:
            // Replace any open dialog with a new confirm dialog
            DelegatedProperty[] properties = BaseActivity.delegatedProperties;
            BaseActivity activity = (com.dalverix.android.forms.ui.activity.BaseActivity)ownerObj;
            // Each captured value is checked under its captured name before it is used.
            NullChecks.checkParameter(activity, "this$0");
            String message = (java.lang.String)first;
            NullChecks.checkParameter(message, "$message");
            String positiveText = (java.lang.String)second;
            NullChecks.checkParameter(positiveText, "$positiveText");
            String negativeText = (java.lang.String)third;
            NullChecks.checkParameter(negativeText, "$negativeText");
            DialogResultHandler onPositive = (DialogResultHandler)fourth;
            NullChecks.checkParameter(onPositive, "$onPositive");
            DialogResultHandler onNegative = (DialogResultHandler)fifth;
            NullChecks.checkParameter(onNegative, "$onNegative");
            // Dismissing the previous dialog first keeps at most one dialog tracked in callback,
            // and the new dialog replaces that reference below.
            DialogHandle current = activity.callback;
            if (current != null) {
               current.dismiss();
            }

            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity);
            builder.message = message;
            builder.positiveText = positiveText;
            builder.negativeText = negativeText;
            builder.style = 1;
            // With both cancel flags false, the builder is asked for a dialog that neither cancel
            // path closes.
            builder.cancelable = false;
            builder.cancelOnTouchOutside = false;
            builder.onPositive = onPositive;
            builder.onNegative = onNegative;
            activity.callback = builder.build();
            break;
         default:
            DualSurfaceProcessorNode node = (DualSurfaceProcessorNode)ownerObj;
            SurfaceEdge inputEdge = (SurfaceEdge)third;
            SurfaceEdge edge = (SurfaceEdge)fourth;
            Map.Entry entry = (Map.Entry)fifth;
            // first and second carry the two cameras, while third and fourth carry the edges, so
            // the argument order differs from the field order.
            CameraInternal primaryCamera = (CameraInternal)first;
            CameraInternal secondaryCamera = (CameraInternal)second;
            DualSurfaceProcessorNode.b(node, primaryCamera, secondaryCamera, inputEdge, edge, entry);
      }
   }
}
