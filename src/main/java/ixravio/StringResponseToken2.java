/*
 * A Gson TypeToken subclass that keeps the full generic type ResponseData<String>, so Gson can
 * parse a response whose payload is a String.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseToken2 extends TypeToken<ResponseData<String>> {
}
