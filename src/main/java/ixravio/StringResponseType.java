/*
 * Gson type token for a ResponseData carrying a String payload.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseType extends TypeToken<ResponseData<String>> {

}
