/*
 * Gson type token for a ResponseData whose payload stays an unparsed JsonElement tree.
 */
package ixravio;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class JsonResponseType extends TypeToken<ResponseData<JsonElement>> {
}
