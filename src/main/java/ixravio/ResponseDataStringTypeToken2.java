/*
 * Gson type token for ResponseData<String>, keeping the String argument during deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringTypeToken2 extends TypeToken<ResponseData<String>> {
}
