/*
 * Shows an error message on a QueryAppointDetailActivity. invoke takes the message, requires it to
 * be non-null and passes it to showMessageWithCallback together with an AppointDetailCallback
 * whose mode follows this handler's mode.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AppointErrorHandler extends Lambda<Object> implements ListInvoker {
    /**
     * Mode 0 gives the callback mode 0; any other value gives mode 1, so for example mode 7
     * behaves like mode 1.
     */
    public final int mode;
    public final QueryAppointDetailActivity activity;

    public AppointErrorHandler(QueryAppointDetailActivity activity, int mode) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0:
                // A non-String argument throws ClassCastException before the null check runs.
                String errorMsg = (String) p;
                VerifyUtilsKt.checkParameterNotNull(errorMsg, "errorMsg");
                activity.showMessageWithCallback(errorMsg, new AppointDetailCallback(activity, 0));
                return Unit.INSTANCE;
            default:
                String errorMsg2 = (String) p;
                VerifyUtilsKt.checkParameterNotNull(errorMsg2, "errorMsg");
                activity.showMessageWithCallback(errorMsg2, new AppointDetailCallback(activity, 1));
                return Unit.INSTANCE;
        }
    }
}
