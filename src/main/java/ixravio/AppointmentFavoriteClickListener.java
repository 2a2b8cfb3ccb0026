/*
 * Wires one button of the favorite-appointment screen to a click action chosen by the integer type
 * fixed at construction. Type 0 just finishes the activity. Any other value opens
 * AppointmentBrokerListActivity through the activity's startActivityAndFinish, so the current
 * screen does not stay behind in the back stack.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentFavoriteClickListener implements View.OnClickListener {
    public final int type;
    public final AppointmentFavoriteActivity activity;

    public AppointmentFavoriteClickListener(AppointmentFavoriteActivity appointmentFavoriteActivity, int type) {
        this.type = type;
        this.activity = appointmentFavoriteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppointmentFavoriteActivity appointmentFavoriteActivity = this.activity;
        // Only 0 has its own branch, so every other type value, including negatives, takes the
        // broker-list path.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(appointmentFavoriteActivity, "");
                appointmentFavoriteActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(appointmentFavoriteActivity, "");
                appointmentFavoriteActivity.startActivityAndFinish(new Intent(appointmentFavoriteActivity, AppointmentBrokerListActivity.class));
                return;
        }
    }
}
