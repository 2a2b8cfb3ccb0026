package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.query.QueryGoodsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;

/**
 * The taps of the goods list (QueryGoodsActivity): 0 its back button, 1 the query-more button,
 * which opens the criteria screen for goods.
 */
public final class QueryGoodsClickListener implements View.OnClickListener {
    public final QueryGoodsActivity activity;
    public final int action;

    public QueryGoodsClickListener(QueryGoodsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.finish();
            return;
        }
        Intent intent = new Intent(activity, QueryMoreActivity.class);
        intent.putExtra("queryType", "GOODS");
        activity.startActivityWithAnim(intent);
    }
}
