/*
 * Click handler for the order query screen. viewType chooses the action when it is created: 0
 * closes the screen, 1 opens the general query screen in order mode, and any other value opens the
 * order scan screen.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderScanActivity;

public final class QueryOrderClickListener implements View.OnClickListener {
    public final int viewType;
    public final QueryOrderActivity activity;

    public QueryOrderClickListener(QueryOrderActivity queryOrderActivity, int viewType) {
        this.viewType = viewType;
        this.activity = queryOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        QueryOrderActivity queryOrderActivity = this.activity;
        // One class serves several buttons, and each instance is created with the viewType of the
        // button it handles.
        switch (viewType) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(queryOrderActivity, "");
                queryOrderActivity.finish();
                break;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(queryOrderActivity, "");
                // The "ORDER" queryType extra tells QueryMoreActivity which query it is opening
                // for.
                Intent intent = new Intent(queryOrderActivity, QueryMoreActivity.class);
                intent.putExtra("queryType", "ORDER");
                queryOrderActivity.startActivityWithAnim(intent);
                break;
            // Any value other than 0 or 1 lands here, so it opens the scan screen.
            default:
                VerifyUtilsKt.checkParameterNotNull(queryOrderActivity, "");
                queryOrderActivity.startActivityWithAnim(new Intent(queryOrderActivity, QueryOrderScanActivity.class));
                break;
        }
    }
}
