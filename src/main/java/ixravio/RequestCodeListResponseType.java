/*
 * Gson type token that keeps the full generic type ResponseData<List<RequestCodeList>>, which
 * erasure would otherwise lose, for deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.RequestCodeList;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.util.List;

public final class RequestCodeListResponseType extends TypeToken<ResponseData<List<RequestCodeList>>> {
}
