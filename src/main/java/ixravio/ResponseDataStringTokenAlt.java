/*
 * Gson type token for a ResponseData whose data is a String.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringTokenAlt extends TypeToken<ResponseData<String>> {
}
