/*
 * Gson type token that exposes ResponseQueryAppointmentDetail as a reflective Type for
 * deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointmentDetail;

public final class AppointmentDetailType extends TypeToken<ResponseQueryAppointmentDetail> {
}
