package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;
import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;

public final class QueryDeclClickListener implements View.OnClickListener {

    public final int action;

    public final QueryDeclActivity activity;

    public QueryDeclClickListener(QueryDeclActivity queryDeclActivity, int i) {
        this.action = i;
        this.activity = queryDeclActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        QueryDeclActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = QueryDeclActivity.defaultState;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                activity.finish();
                return;
            case 1:
                int i2 = QueryDeclActivity.defaultState;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                Intent intent = new Intent(activity, QueryMoreActivity.class);
                intent.putExtra("queryType", "DECLARATION");
                activity.startActivityWithAnim(intent);
                return;
            case 3:
                int i4 = QueryDeclActivity.defaultState;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                activity.dismissDialog();
                activity.goToMainActivity();
                return;
            default:
                // Kinds 2 and 4 (the new declaration's notice and its continue to
                // DeclarationBrokerListActivity or DeclarationFavoriteActivity) wait in
                // QueryDeclClickListener.2.java.
                return;
        }
    }
}
