/*
 * Gson type token for ResponseData holding a list of broker-type entries, so the nested generic
 * type survives erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.util.List;

public final class BrokerTypeListToken extends TypeToken<ResponseData<List<? extends ResponseBrokerTypeData>>> {
}
