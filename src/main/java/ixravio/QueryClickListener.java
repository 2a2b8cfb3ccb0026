package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.query.QueryActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity;

/**
 * The taps of the query menu (QueryActivity): 0 its back button, 1 the goods area (tracking
 * records, QueryGoodsActivity), 2 the order area (e-commerce orders, QueryOrderActivity).
 */
public final class QueryClickListener implements View.OnClickListener {
    public final QueryActivity activity;
    public final int action;

    public QueryClickListener(QueryActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivityWithAnim(new Intent(activity, QueryGoodsActivity.class));
                return;
            default:
                activity.startActivityWithAnim(new Intent(activity, QueryOrderActivity.class));
        }
    }
}
