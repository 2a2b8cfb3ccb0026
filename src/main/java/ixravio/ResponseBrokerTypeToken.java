/*
 * Carries the full generic type of a ResponseData holding a list of broker types, so Gson can
 * deserialize it.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.util.List;

public final class ResponseBrokerTypeToken extends TypeToken<ResponseData<List<? extends ResponseBrokerTypeData>>> {
}
