/*
 * Zero-argument Kotlin lambda that, when invoked, starts one QueryPaymentSelectActivity operation
 * chosen by kind and hands it the stored callback. Each branch returns kotlin.Unit.INSTANCE, so
 * callers get no result value.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;

public final class QueryPaymentSelectLambda extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final QueryPaymentSelectActivity activity;
    public final ListInvoker action;
    public final int kind;

    public QueryPaymentSelectLambda(QueryPaymentSelectActivity queryPaymentSelectActivity, ListInvoker lambdaBase, int kind) {
        // Passes arity 0 to Lambda, matching invoke() taking no arguments.
        super(0);
        this.kind = kind;
        this.activity = queryPaymentSelectActivity;
        this.action = lambdaBase;
    }

    @Override
    public final Object invoke() {
        Object unitSingleton = kotlin.Unit.INSTANCE;
        QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
        ListInvoker booleanCallback = this.action;
        // Kinds 0 to 3 pick specific operations; any other value, negative included, runs
        // fetchVirtualAccount. Every branch casts action to QueryPaymentSelectCallback, so action
        // must be of that type or a ClassCastException is thrown.
        switch (this.kind) {
            case 0: {
                int i = QueryPaymentSelectActivity.defaultIndex;
                queryPaymentSelectActivity.fetchTaiwanPayPayments((QueryPaymentSelectCallback) booleanCallback);
                return unitSingleton;
            }
            case 1: {
                int i = QueryPaymentSelectActivity.defaultIndex;
                queryPaymentSelectActivity.fetchPaymentTools((QueryPaymentSelectCallback) booleanCallback);
                return unitSingleton;
            }
            case 2:
                // Unlike the other branches, this operation is a static method that takes the
                // activity as its first argument.
                QueryPaymentSelectActivity.fetchInvoiceInfo(queryPaymentSelectActivity, (QueryPaymentSelectCallback) booleanCallback);
                return unitSingleton;
            case 3: {
                int i = QueryPaymentSelectActivity.defaultIndex;
                queryPaymentSelectActivity.payJko((QueryPaymentSelectCallback) booleanCallback);
                return unitSingleton;
            }
            default: {
                int i = QueryPaymentSelectActivity.defaultIndex;
                queryPaymentSelectActivity.fetchVirtualAccount((QueryPaymentSelectCallback) booleanCallback);
                return unitSingleton;
            }
        }
    }
}
