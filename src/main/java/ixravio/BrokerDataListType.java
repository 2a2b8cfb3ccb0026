/*
 * Gson TypeToken that keeps the full generic type ResponseData of a list of ResponseBrokerData
 * subtypes, so it can be used when parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerData;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.util.List;

public final class BrokerDataListType extends TypeToken<ResponseData<List<? extends ResponseBrokerData>>> {
}
