package ixravio;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The verify type the server names for a payment (BaseActivity.requestVerifyType, asked for a user
 * whose own type is "C"): "A" always takes the telecom check after the "R" announcement; "S", "C"
 * and "D" go on as QueryPaymentParentActivity.startVerification does with the device check's answer
 * (flowId, knownDevice). Another type does nothing.
 */
public final class PaymentVerifyRunnable extends Lambda<Object> implements Function1<Object, Object> {
    public final QueryPaymentParentActivity activity;
    public final String flowId;
    public final boolean knownDevice;

    public PaymentVerifyRunnable(QueryPaymentParentActivity activity, String flowId, boolean knownDevice) {
        super(1);
        this.activity = activity;
        this.flowId = flowId;
        this.knownDevice = knownDevice;
    }

    @Override
    public Object invoke(Object verifyType) {
        if ("A".equals(verifyType)) {
            activity.requestAnnouncement("R", ServiceFactory.PLACEHOLDER_4, new CallbackLambda(3, activity, flowId)::invoke);
        } else if ("S".equals(verifyType) || "C".equals(verifyType) || "D".equals(verifyType)) {
            QueryPaymentParentActivity.startVerification(activity, flowId, knownDevice);
        }
        return Unit.INSTANCE;
    }
}
