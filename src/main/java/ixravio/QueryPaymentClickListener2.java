/*
 * Routes taps on the payment query screen to one of four behaviours, chosen by an action code
 * fixed at construction; each behaviour acts on the same QueryPaymentActivity. The navigation
 * cases build an explicit Intent and start it through startActivityWithAnim. Case 2 calls
 * performClick on the activity's existing query-more button, so that button's own handler does the
 * work.
 */
package ixravio;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleActivity;

/**
 * The taps of the payments screen: 0 back to the home, 1 the criteria screen for payments, 2 the
 * multiple layout's query-more (clicks btnQueryMore). The default opens the multiple payment screen.
 */
public final class QueryPaymentClickListener2 implements View.OnClickListener {
    public final int action;
    public final QueryPaymentActivity activity;

    public QueryPaymentClickListener2(QueryPaymentActivity queryPaymentActivity, int action) {
        this.action = action;
        this.activity = queryPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        QueryPaymentActivity queryPaymentActivity = this.activity;
        switch (this.action) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentActivity, "");
                queryPaymentActivity.goToMainActivity();
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentActivity, "");
                Intent intent = new Intent(queryPaymentActivity, QueryMoreActivity.class);
                // QueryMoreActivity is opened with the string extra queryType set to PAYMENT.
                intent.putExtra("queryType", "PAYMENT");
                queryPaymentActivity.startActivityWithAnim(intent);
                return;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentActivity, "");
                SettingBinding settingBinding = queryPaymentActivity.binding;
                // A null binding is reported by name through throwUninitialized, and the throw
                // null that follows keeps this branch from falling through to the default case.
                if (settingBinding != null) {
                    settingBinding.btnQueryMore.performClick();
                    return;
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            default:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentActivity, "");
                // Any code outside 0 to 2, negative ones included, lands here, and the Intent
                // carries no extras.
                queryPaymentActivity.startActivityWithAnim(new Intent(queryPaymentActivity, QueryPaymentMultipleActivity.class));
                return;
        }
    }
}
