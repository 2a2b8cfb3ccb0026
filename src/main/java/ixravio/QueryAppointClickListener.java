package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;
import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;

public final class QueryAppointClickListener implements View.OnClickListener {
    public final int kind;
    public final QueryAppointActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QueryAppointActivity queryAppointActivity = this.activity;
                int i = QueryAppointActivity.ZERO;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity, "");
                queryAppointActivity.finish();
                return;
            case 1:
                QueryAppointActivity queryAppointActivity2 = this.activity;
                int i2 = QueryAppointActivity.ZERO;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity2, "");
                Intent intent = new Intent(queryAppointActivity2, (Class<?>) QueryMoreActivity.class);
                intent.putExtra("queryType", "APPOINTMENT");
                queryAppointActivity2.startActivityWithAnim(intent);
                return;
            case 3:
                QueryAppointActivity queryAppointActivity4 = this.activity;
                int i4 = QueryAppointActivity.ZERO;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity4, "");
                queryAppointActivity4.dismissDialog();
                queryAppointActivity4.goToMainActivity();
                return;
            default:
                // Kinds 2 and 4 (a new appointment: AppointmentBrokerListActivity or
                // AppointmentFavoriteActivity) wait in QueryAppointClickListener.2.java.
                return;
        }
    }

    public QueryAppointClickListener(QueryAppointActivity queryAppointActivity, int i) {
        this.kind = i;
        this.activity = queryAppointActivity;
    }
}
