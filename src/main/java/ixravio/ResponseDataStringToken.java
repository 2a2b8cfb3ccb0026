/*
 * Gson type token that keeps `ResponseData<String>`'s generic argument at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringToken extends TypeToken<ResponseData<String>> {
}
