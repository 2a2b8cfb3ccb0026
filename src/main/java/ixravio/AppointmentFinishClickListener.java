/*
 * Click handler that opens QueryAppointActivity from an AppointmentFinishActivity through the
 * activity's animated start; actionId picks one of two paths, and id 0 first blanks the stored
 * "queryAppoint" value.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.appointment.AppointmentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentFinishClickListener implements View.OnClickListener {
  /**
   * Only 0 is matched; every other value runs the default branch.
   */
  public final int actionId;
  public final AppointmentFinishActivity activity;

  public AppointmentFinishClickListener(
      AppointmentFinishActivity appointmentFinishActivity, int actionId) {
    this.actionId = actionId;
    this.activity = appointmentFinishActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.actionId) {
      case 0:
        AppointmentFinishActivity appointmentFinishActivity = this.activity;
        // Throws straight away if the stored activity is null, before anything is stored or
        // started.
        Intrinsics.checkNotNullParameter(appointmentFinishActivity, "this$0");
        // The list still open below keeps its cached rows: drop them, so the new list asks the server.
        appointmentFinishActivity.putSecureValue("queryAppoint", "");
        appointmentFinishActivity.startActivityWithAnim(
            new Intent(appointmentFinishActivity, QueryAppointActivity.class));
        return;
      default:
        // Unlike case 0, this leaves the stored "queryAppoint" value untouched before opening the
        // list.
        AppointmentFinishActivity appointmentFinishActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(appointmentFinishActivity2, "this$0");
        appointmentFinishActivity2.startActivityWithAnim(
            new Intent(appointmentFinishActivity2, QueryAppointActivity.class));
        return;
    }
  }
}
