package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * Gson type token for ResponseData<String>, keeping the generic type
 * information that would otherwise be erased at runtime.
 */
public final class ResponseDataStringToken6
        extends TypeToken<ResponseData<String>> {
}
