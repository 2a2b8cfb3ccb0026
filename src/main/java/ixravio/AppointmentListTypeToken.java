package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointment;

import java.util.List;

/** The appointment list as QueryAppointActivity keeps it under "queryAppoint". */
public final class AppointmentListTypeToken extends TypeToken<List<ResponseQueryAppointment>> {
}
