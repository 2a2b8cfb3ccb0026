/*
 * Gson type token keeping ResponseData<String> as a full generic type at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseStringToken5 extends TypeToken<ResponseData<String>> {
}
