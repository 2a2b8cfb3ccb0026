/*
 * Handles clicks on the appointment query screen, and kind chooses the action. The actions are:
 * close the screen, open the more-queries screen, start the appointment flow, or answer the
 * confirmation dialog that the flow can show. Starting the flow depends on a stored citizen value.
 * When that value is blank, a dialog is shown and its two answers are handled by new listeners of
 * kind 3 and kind 4. Otherwise the flow goes straight to a broker screen.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.util.CommonUtil;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;
import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;

import kotlin.text.StringsKt;

public final class QueryAppointClickListener implements View.OnClickListener {
    /**
     * 0 closes the activity, 1 opens the more-queries screen, 2 starts the appointment flow, 3 is
     * the dialog's go-to-main answer, and any other value is the dialog's continue-to-broker
     * answer.
     */
    public final int kind;
    public final QueryAppointActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QueryAppointActivity queryAppointActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity, "");
                queryAppointActivity.finish();
                return;
            case 1:
                QueryAppointActivity queryAppointActivity2 = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity2, "");
                Intent intent = new Intent(queryAppointActivity2, (Class<?>) QueryMoreActivity.class);
                // The extra queryType set to "APPOINTMENT" tells QueryMoreActivity which kind of
                // query list to show.
                intent.putExtra("queryType", "APPOINTMENT");
                queryAppointActivity2.startActivityWithAnim(intent);
                return;
            case 2:
                QueryAppointActivity queryAppointActivity3 = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity3, "");
                // The stored citizen value is trimmed before the check, so whitespace alone counts
                // as blank and leads to the dialog path.
                if (VerifyUtilsKt.equalsSafe(StringsKt.trim((CharSequence) queryAppointActivity3.getSecureValue("citizen", "")).toString(), "")) {
                    // The dialog message depends on verifyFlag. A blank flag gives the auth hint,
                    // and any other flag gives the login-without-auth hint.
                    String string = queryAppointActivity3.getString(queryAppointActivity3.getSecureValue("verifyFlag", "").equals("") ? StringIds2.appoint_auth_hint_alert : StringIds2.appoint_login_noauth_hint_alert);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    String string2 = queryAppointActivity3.getString(StringIds2.appoint_alert_title);
                    String string3 = queryAppointActivity3.getString(StringIds2.dialog_continue);
                    VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                    String string4 = queryAppointActivity3.getString(StringIds2.dialog_yes);
                    VerifyUtilsKt.checkNotNullNamed(string4, "getString(...)");
                    // The kind 3 and kind 4 listeners are passed in the same order as the continue
                    // and yes labels. The early return means this click opens no activity
                    // directly.
                    BaseActivity.showMessageDialog(queryAppointActivity3, queryAppointActivity3, string2, string, string3, string4, new QueryAppointClickListener(queryAppointActivity3, 3), new QueryAppointClickListener(queryAppointActivity3, 4));
                    return;
                }
                // An empty broker favourites list sends the user to the full broker list, and a
                // non-empty list opens the favourites screen instead.
                queryAppointActivity3.startActivity(CommonUtil.Companion.getBrokerFavoriteList(queryAppointActivity3).length() == 0 ? new Intent(queryAppointActivity3, (Class<?>) AppointmentBrokerListActivity.class) : new Intent(queryAppointActivity3, (Class<?>) AppointmentFavoriteActivity.class));
                return;
            case 3:
                QueryAppointActivity queryAppointActivity4 = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity4, "");
                // The dialog is dismissed before navigation so it does not stay attached to the
                // activity being left.
                queryAppointActivity4.dismissDialog();
                queryAppointActivity4.goToMainActivity();
                return;
            default:
                QueryAppointActivity queryAppointActivity5 = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity5, "");
                queryAppointActivity5.dismissDialog();
                // Uses the same favourites test as kind 2's direct path, so both routes reach the
                // same broker screen.
                queryAppointActivity5.startActivity(CommonUtil.Companion.getBrokerFavoriteList(queryAppointActivity5).length() == 0 ? new Intent(queryAppointActivity5, (Class<?>) AppointmentBrokerListActivity.class) : new Intent(queryAppointActivity5, (Class<?>) AppointmentFavoriteActivity.class));
                return;
        }
    }

    public QueryAppointClickListener(QueryAppointActivity queryAppointActivity, int kind) {
        this.kind = kind;
        this.activity = queryAppointActivity;
    }
}
