/*
 * Routes clicks on the declaration query screen by action code, all against one QueryDeclActivity.
 * Codes 0 and 1 close the screen or open the more-queries screen. Code 2 shows a confirm dialog
 * whose two buttons are new listeners of this class with codes 3 and 4, so one class handles both
 * the opening click and the dialog answers. Code 3 dismisses the dialog and goes to the main
 * screen; any other code dismisses it and opens a declaration list.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;
import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;
import com.dalverix.android.forms.util.CommonUtil;

public final class QueryDeclClickListener implements View.OnClickListener {

    public final int action;

    public final QueryDeclActivity activity;

    public QueryDeclClickListener(QueryDeclActivity queryDeclActivity, int action) {
        this.action = action;
        this.activity = queryDeclActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        QueryDeclActivity activity = this.activity;
        switch (this.action) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                activity.finish();
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                Intent intent = new Intent(activity, QueryMoreActivity.class);
                intent.putExtra("queryType", "DECLARATION");
                activity.startActivityWithAnim(intent);
                return;
            case 2:
                QueryDeclActivity dialogActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(dialogActivity, "");
                String title = dialogActivity.getString(StringIds2.dialog_title);
                String msg = dialogActivity.getString(StringIds2.declaration_main_alert);
                VerifyUtilsKt.checkNotNullExpressionValue(msg, "getString(...)");
                String string = dialogActivity.getString(StringIds2.dialog_continue);
                VerifyUtilsKt.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = dialogActivity.getString(StringIds2.dialog_yes);
                VerifyUtilsKt.checkNotNullExpressionValue(string2, "getString(...)");
                // Labels and listeners are passed in matching order: the continue text, then the
                // yes text, then the code-3 listener, then the code-4 listener.
                BaseActivity.showMessageDialog(dialogActivity, dialogActivity, title, msg, string, string2, new QueryDeclClickListener(dialogActivity, 3), new QueryDeclClickListener(dialogActivity, 4));
                return;
            case 3:
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                // The dialog is dismissed before navigating, in both answer branches.
                activity.dismissDialog();
                activity.goToMainActivity();
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                activity.dismissDialog();
                // An empty favourite-broker list string opens the broker list screen; otherwise
                // the favourite screen opens. Code 4 and any other unmatched code, negative ones
                // included, land here.
                activity.startActivity(CommonUtil.Companion.getBrokerDeclFavoriteList(activity).length() == 0 ? new Intent(activity, DeclarationBrokerListActivity.class) : new Intent(activity, DeclarationFavoriteActivity.class));
                return;
        }
    }
}
