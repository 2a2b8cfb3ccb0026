/*
 * Gson TypeToken for ResponseData that wraps a String payload.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseType7
   extends TypeToken<ResponseData<String>> {
}
