/*
 * Gson type token for ResponseData carrying a raw JsonElement payload.
 */
package ixravio;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataJsonToken extends TypeToken<ResponseData<JsonElement>> {
}
