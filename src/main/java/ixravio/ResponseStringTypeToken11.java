/*
 * Captures ResponseData<String> as a Gson TypeToken for responses whose data is a string.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseStringTypeToken11 extends TypeToken<ResponseData<String>> {
}
