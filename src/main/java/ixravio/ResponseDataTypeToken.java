/*
 * Subclassing keeps the generic type ResponseData<String> at runtime so Gson can read it.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataTypeToken
extends TypeToken<ResponseData<String>> {
}
