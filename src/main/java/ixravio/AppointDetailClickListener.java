package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;

/**
 * The appointment detail's buttons: 0 the back arrow (as the back key), 1 and 2 the PDF of the
 * shown appointment (the pending and the finished layout's button).
 */
public final class AppointDetailClickListener implements View.OnClickListener {
    public final QueryAppointDetailActivity activity;
    public final int kind;

    public AppointDetailClickListener(QueryAppointDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.downloadPdf(activity.binding.transactionIdText.getText().toString());
        }
    }
}
