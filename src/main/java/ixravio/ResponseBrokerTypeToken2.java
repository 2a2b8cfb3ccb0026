/*
 * Empty TypeToken subclass that captures ResponseData of a list of ResponseBrokerTypeData, so Gson
 * can deserialise the full generic type despite erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.util.List;

public final class ResponseBrokerTypeToken2 extends TypeToken<ResponseData<List<? extends ResponseBrokerTypeData>>> {
}
