/*
 * Captures the full generic type ResponseData<String> so Gson can parse into it despite erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ErrorMessageType extends TypeToken<ResponseData<String>> {
}
