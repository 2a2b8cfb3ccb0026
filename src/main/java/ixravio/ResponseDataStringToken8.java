/*
 * Gson type token that captures ResponseData<String>, so the generic argument survives erasure
 * when parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringToken8 extends TypeToken<ResponseData<String>> {
}
