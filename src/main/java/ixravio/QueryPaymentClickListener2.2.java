// The rest of QueryPaymentClickListener2 (QueryPaymentClickListener2.java), not in the build: its default
// branch opens QueryPaymentMultipleActivity, which no source holds.

import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleActivity;

            default:
                int i4 = QueryPaymentActivity.defaultIntValue;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentActivity, "");
                queryPaymentActivity.startActivityWithAnim(new Intent(queryPaymentActivity, QueryPaymentMultipleActivity.class));
                return;
