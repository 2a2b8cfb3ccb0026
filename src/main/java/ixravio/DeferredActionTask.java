package ixravio;

import android.view.KeyEvent;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One deferred call: caseIndex picks the action, and target, firstArg and secondArg are cast to
 * the types that action expects. Case 4 (the account screen's finish) is here; the other cases
 * wait in DeferredActionTask.2.java.
 */
public final class DeferredActionTask extends Lambda<Object> implements ValueSupplier {

    public final int caseIndex;
    public final KeyEvent.Callback target;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredActionTask(KeyEvent.Callback target, Object firstArg, Object secondArg, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 4:
                QueryPaymentAccountActivity.startFinishActivity(
                        (QueryPaymentAccountActivity) target,
                        true,
                        (String) firstArg,
                        (String) secondArg);
                break;
        }
        return Unit.INSTANCE;
    }
}
