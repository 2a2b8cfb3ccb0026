/*
 * Handles a button click on a Material Dialogs dialog by asking the owning activity to dismiss its
 * dialog and then running a stored error handler. The integer given at construction picks a switch
 * branch. Every branch, including case 0 which falls out of the switch, does the same null checks,
 * dismissal and handler call. The activity and handler are fixed when the listener is built and
 * are shared by all clicks.
 */
package ixravio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogListener implements MaterialDialog.SingleButtonCallback {
    /**
     * Branch selector from the constructor; each possible value leads to the same steps, so it
     * changes which code path runs but not the outcome.
     */
    public final int kind;
    public final BaseActivity activity;
    /**
     * Invoked once per click; whatever it returns is discarded.
     */
    public final Function0<?> errorHandle;

    /**
     * Takes the activity, the handler and the branch number in that order and stores them
     * unchecked; a null only surfaces when a click runs the checks in onClick.
     */
    public ErrorDialogListener(BaseActivity baseActivity, Function0<?> valueSupplier, int n) {
        this.kind = n;
        this.activity = baseActivity;
        this.errorHandle = valueSupplier;
    }

    @Override
    public final void onClick(MaterialDialog dialogHandle, DialogAction sentiment) {
        Function0<?> valueSupplier = this.errorHandle;
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            default: {
                // These checks throw before anything else happens, so dismissal and the handler
                // run only when the activity, handler and dialog are all non-null.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueSupplier, "$errorHandle");
                Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
                // dismissDialog runs first and the handler second, so an exception from
                // dismissDialog skips the handler.
                baseActivity.dismissDialog();
                // If the handler throws, the exception leaves onClick after the dismissal has
                // already happened.
                valueSupplier.invoke();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueSupplier, "$errorHandle");
                Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
                baseActivity.dismissDialog();
                valueSupplier.invoke();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueSupplier, "$errorHandle");
                Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
                baseActivity.dismissDialog();
                valueSupplier.invoke();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueSupplier, "$errorHandle");
                Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
                baseActivity.dismissDialog();
                valueSupplier.invoke();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueSupplier, "$errorHandle");
                Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
                baseActivity.dismissDialog();
                valueSupplier.invoke();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueSupplier, "$errorHandle");
                Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
                baseActivity.dismissDialog();
                valueSupplier.invoke();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueSupplier, "$errorHandle");
                Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
                baseActivity.dismissDialog();
                valueSupplier.invoke();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueSupplier, "$errorHandle");
                Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
                baseActivity.dismissDialog();
                valueSupplier.invoke();
                return;
            }
            // Case 0 has no body and falls through to the statements after the switch, which
            // repeat the same checks, dismissal and handler call.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullParameter(valueSupplier, "$errorHandle");
        Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
        baseActivity.dismissDialog();
        valueSupplier.invoke();
    }
}
