/*
 * Captures the generic type ResponseData<ResponseQueryAppointmentDetail> in a TypeToken so Gson
 * can deserialize that response.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointmentDetail;

public final class AppointmentDetailTypeToken extends TypeToken<ResponseData<ResponseQueryAppointmentDetail>> {
}
