package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * The subclass captures ResponseData<String> so Gson can read the generic type at runtime.
 */
public final class ResponseDataStringToken extends TypeToken<ResponseData<String>> {
}
