/*
 * Gson type token for ResponseData whose payload is a String.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseTypeToken6 extends TypeToken<ResponseData<String>> {
}
