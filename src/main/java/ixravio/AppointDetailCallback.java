package ixravio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;

/**
 * The button of the appointment detail's error message: the detail could not be read, so the
 * screen closes. Variant 0 (opened from the list) returns there; variant 1 (opened by a push's
 * appointTransactionId) goes to the home screen.
 */
public final class AppointDetailCallback implements MaterialDialog.SingleButtonCallback {
    public final QueryAppointDetailActivity activity;
    public final int variant;

    public AppointDetailCallback(QueryAppointDetailActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        if (variant == 0) {
            activity.finish();
        } else {
            activity.goToMainActivity();
        }
    }
}
