/*
 * Runs one stored activity action, chosen by id, with two strings and a callback captured at
 * construction. Id 0 asks a beforehand-detail customs activity to verify tax. Every other id asks
 * a register activity to check an SMS white list. The activity and the callback are downcast at
 * call time to the type each branch needs.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActivityActionLambda extends Lambda<Object> implements ValueSupplier {
    public final int id;
    public final BaseActivity activity;
    public final String str1;
    public final String str2;
    public final ListInvoker callback;

    public ActivityActionLambda(BaseActivity activity, String str1, String str2, Lambda<?> lambda, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
        this.str1 = str1;
        this.str2 = str2;
        // The lambda must implement ListInvoker or construction fails with ClassCastException.
        this.callback = ((ListInvoker)lambda);
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            case 0: {
                // A ClassCastException is raised here if id 0 was paired with an activity or
                // callback of a different type.
                CustomsConfirmBeforehandDetailActivity detailActivity = ((CustomsConfirmBeforehandDetailActivity)this.activity);
                String first = this.str1;
                String second = this.str2;
                CustomsConfirmData confirmData = ((CustomsConfirmData)this.callback);
                detailActivity.verifyTax(first, second, confirmData);
                return Unit.INSTANCE;
            }
            default: {
                ((RegisterBaseActivity)this.activity).checkSmsWhiteList(this.str1, this.str2, (kotlin.jvm.functions.Function1) ((RegisterIdCardLambda)this.callback));
                return Unit.INSTANCE;
            }
        }
    }
}
