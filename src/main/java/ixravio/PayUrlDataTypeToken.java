/*
 * Gson type token capturing the nested generic ResponseData<ResponsePayUrl>, which erasure would
 * otherwise lose.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponsePayUrl;

public final class PayUrlDataTypeToken extends TypeToken<ResponseData<ResponsePayUrl>> {
}
