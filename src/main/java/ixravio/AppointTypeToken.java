package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointment;

import java.util.List;

/** The answer of the appointment query: a list of appointments. */
public final class AppointTypeToken extends TypeToken<ResponseData<List<ResponseQueryAppointment>>> {
}
