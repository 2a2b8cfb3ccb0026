/*
 * Captures ResponseData<String> as a runtime type, so Gson can deserialize that generic response.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseStringTypeToken3 extends TypeToken<ResponseData<String>> {
}
