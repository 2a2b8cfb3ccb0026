// The rest of QueryOrderClickListener (QueryOrderClickListener.java), not in the build: its default,
// the scan screen, goes back into QueryOrderClickListener's switch when QueryOrderScanActivity is in
// the build.
import com.dalverix.android.forms.ui.activity.query.QueryOrderScanActivity;

    // onClick(View view), switch (viewType):
            default:
                int i3 = QueryOrderActivity.REQUEST_CODE;
                VerifyUtilsKt.checkParameterNotNull(queryOrderActivity, "");
                queryOrderActivity.startActivityWithAnim(new Intent(queryOrderActivity, QueryOrderScanActivity.class));
                break;
