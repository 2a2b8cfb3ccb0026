/*
 * Keeps the generic type ResponseData<String> available at runtime for Gson.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringToken3 extends TypeToken<ResponseData<String>> {
}
