package ixravio;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;

public final class QueryPaymentSelectLambda extends LambdaBase implements Callback2 {
    public final QueryPaymentSelectActivity activity;
    public final BooleanCallback action;
    public final int kind;

    public QueryPaymentSelectLambda(QueryPaymentSelectActivity queryPaymentSelectActivity, LambdaBase lambdaBase, int i) {
        super(0);
        this.kind = i;
        this.activity = queryPaymentSelectActivity;
        this.action = (BooleanCallback) lambdaBase;
    }

    @Override
    public final Object invoke() {
        UnitSingleton unitSingleton = UnitSingleton.instance;
        QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
        BooleanCallback booleanCallback = this.action;
        switch (this.kind) {
            case 0: {
                int i = QueryPaymentSelectActivity.INIT_FLAG;
                queryPaymentSelectActivity.fetchTaiwanPayPayments((SelectionCallback) booleanCallback);
                return unitSingleton;
            }
            case 1: {
                int i = QueryPaymentSelectActivity.INIT_FLAG;
                queryPaymentSelectActivity.fetchPaymentTools((SelectionCallback) booleanCallback);
                return unitSingleton;
            }
            case 2:
                QueryPaymentSelectActivity.fetchInvoiceInfo(queryPaymentSelectActivity, (SelectionCallback) booleanCallback);
                return unitSingleton;
            case 3: {
                int i = QueryPaymentSelectActivity.INIT_FLAG;
                queryPaymentSelectActivity.payJko((SelectionCallback) booleanCallback);
                return unitSingleton;
            }
            default: {
                int i = QueryPaymentSelectActivity.INIT_FLAG;
                queryPaymentSelectActivity.fetchVirtualAccount((SelectionCallback) booleanCallback);
                return unitSingleton;
            }
        }
    }
}
