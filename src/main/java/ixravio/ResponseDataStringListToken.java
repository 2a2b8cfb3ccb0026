/*
 * Captures the generic type ResponseData<String> as a Gson TypeToken for runtime deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringListToken extends TypeToken<ResponseData<String>> {
}
