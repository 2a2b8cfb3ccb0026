/*
 * Gson type token that keeps the generic type ResponseData<String> available at runtime for
 * parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseStringTypeToken5 extends TypeToken<ResponseData<String>> {
}
