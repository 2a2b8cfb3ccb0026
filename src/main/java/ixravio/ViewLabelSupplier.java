/*
 * Supplies a label string from AppointmentBrokerListActivity's resources. Mode 0 picks the grid or
 * the list accessibility text according to gridMode. Any other mode returns the switch_favorite
 * string.
 */
package ixravio;

import kotlin.jvm.internal.Lambda;

import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity;

public final class ViewLabelSupplier extends Lambda<Object> implements ValueSupplier {
    public final int mode;
    public final AppointmentBrokerListActivity activity;

    @Override // ixravio.ValueSupplier
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AppointmentBrokerListActivity appointmentBrokerListActivity = this.activity;
                // gridMode is read on every call, so the label follows the activity's current
                // mode.
                if (appointmentBrokerListActivity.gridMode) {
                    String string = appointmentBrokerListActivity.getString(StringIds2.accessibility_grid);
                    VerifyUtilsKt.checkNotNull(string);
                    return string;
                }
                String string2 = appointmentBrokerListActivity.getString(StringIds2.accessibility_list);
                VerifyUtilsKt.checkNotNull(string2);
                return string2;
            default:
                String string3 = this.activity.getString(StringIds2.switch_favorite);
                VerifyUtilsKt.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
        }
    }

    public ViewLabelSupplier(AppointmentBrokerListActivity appointmentBrokerListActivity, int mode) {
        // super(0) records an arity of zero, matching the no-argument invoke.
        super(0);
        this.mode = mode;
        this.activity = appointmentBrokerListActivity;
    }
}
