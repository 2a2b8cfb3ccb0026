/*
 * Clickable text span that, when tapped, posts a task carrying the payment detail to the owning
 * activity's UI thread.
 */
package ixravio;

import android.text.style.ClickableSpan;
import android.view.View;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;

public final class DetailLinkSpan extends ClickableSpan {

    public final QueryPaymentDetailActivity activity;
    public final ResponseQueryPaymentDetail detail;

    public DetailLinkSpan(QueryPaymentDetailActivity activity, ResponseQueryPaymentDetail responseQueryPaymentDetail) {
        super();

        this.activity = activity;
        this.detail = responseQueryPaymentDetail;
    }

    @Override
    public final void onClick(View widget) {
        // Rejects a null view before anything else runs.
        VerifyUtilsKt.checkParameterNotNull(widget, "widget");
        QueryPaymentDetailActivity activity = this.activity;

        // Going through runOnUiThread keeps the work on the UI thread, whichever thread delivers
        // the click.
        activity.runOnUiThread(new TaskRunnable(21, this.detail, activity));
    }

}
