/*
 * Gson type token that captures ResponseData<String> for generic deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringToken7 extends TypeToken<ResponseData<String>> {
}
