/*
 * Handles the two buttons of the order-scan screen: action 0 closes the activity, and any other
 * action value opens a fixed guide page outside the app. The parsed URI is null-checked before it
 * is handed to the activity with request code 1042, which the activity can use to recognise the
 * result.
 */
package ixravio;

import android.net.Uri;
import android.view.View;

import com.dalverix.android.forms.ui.activity.query.QueryOrderScanActivity;

public final class QueryOrderScanClickListener
implements View.OnClickListener {
    public final int action;
    public final QueryOrderScanActivity activity;

    @Override
    public final void onClick(View view) {
        QueryOrderScanActivity queryOrderScanActivity = this.activity;
        // Only 0 closes the screen; every other action value opens the guide.
        if (this.action == 0) {
            int defaultValue = QueryOrderScanActivity.defaultIntValue;
            VerifyUtilsKt.checkParameterNotNull(queryOrderScanActivity, "this$0");
            queryOrderScanActivity.finish();
        } else {
            int defaultValue = QueryOrderScanActivity.defaultIntValue;
            VerifyUtilsKt.checkParameterNotNull(queryOrderScanActivity, "this$0");
            Uri uri = Uri.parse("https://help.example/scan-guide/\u9996\u9801");
            VerifyUtilsKt.checkNotNullNamed(uri, "parse(...)");
            queryOrderScanActivity.openExternalUri(uri, 1042);
        }
    }

    public QueryOrderScanClickListener(QueryOrderScanActivity queryOrderScanActivity, int action) {
        this.action = action;
        this.activity = queryOrderScanActivity;
    }
}
