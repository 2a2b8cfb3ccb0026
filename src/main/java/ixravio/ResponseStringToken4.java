package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * Subclassed so Gson keeps the String type argument at runtime.
 */
public final class ResponseStringToken4 extends TypeToken<ResponseData<String>> {
}
