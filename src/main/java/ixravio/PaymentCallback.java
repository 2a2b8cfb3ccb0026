package ixravio;

import android.widget.CheckBox;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.util.AccountPayType;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument callback shared by several payment screens. caseIndex picks the screen, and
 * context is cast to that screen's type, so a mismatched pair throws ClassCastException. Case 1
 * (the account screen's debit answer) is here; the other cases wait in PaymentCallback.2.java.
 */
public final class PaymentCallback extends Lambda<Object> implements TriFunction {

    public final int caseIndex;
    public final Object context;

    public PaymentCallback(Object activity,int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.context = activity;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 1:
            boolean booleanValue = ((Boolean) p0).booleanValue();
            String stringP1 = (String) p1;
            String stringP2 = (String) p2;

            VerifyUtilsKt.checkParameterNotNull(stringP1, "message");
            VerifyUtilsKt.checkParameterNotNull(stringP2, "txnSeqNo");

            QueryPaymentAccountActivity activity2 = (QueryPaymentAccountActivity) this.context;
            // Logs one entry per description in emptyTip, "I02" on success and "I03" on failure,
            // before any navigation. An empty list logs nothing.
            for (String paymentDesc : activity2.emptyTip.getValue()) {
                BaseActivity.logTransaction(activity2, booleanValue ? "I02" : "I03", paymentDesc, null, 12);
            }

            // Failure always goes straight to the finish screen. On success the account is
            // inserted first if the checkbox is checked, and DeferredActionTask receives the
            // message and sequence number.
            if (!booleanValue) {
                QueryPaymentAccountActivity.startFinishActivity(activity2, false, stringP1, stringP2);
            } else {
                FcmSender activityBinding = activity2.binding;
                if (activityBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }

                if (((CheckBox) ((ContentBinding) activityBinding.secondView).frameView).isChecked()) {
                    activity2.insertAccount(
                            AccountPayType.DEFAULT,
                            new DeferredActionTask(activity2, stringP1, stringP2, 4)
                    );
                } else {
                    QueryPaymentAccountActivity.startFinishActivity(activity2, true, stringP1, stringP2);
                }
            }

            return unit;
        }
        return unit;
    }
}
