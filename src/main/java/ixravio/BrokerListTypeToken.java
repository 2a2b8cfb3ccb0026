/*
 * Captures the full generic type ResponseData<List<ResponseBrokerData>> so Gson can deserialize
 * broker-list responses despite type erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerData;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.util.List;

public final class BrokerListTypeToken extends TypeToken<ResponseData<List<ResponseBrokerData>>> {
}
