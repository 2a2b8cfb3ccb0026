/*
 * Gson TypeToken that captures ResponseData<String> so generic responses parse with their String
 * type.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringToken2 extends TypeToken<ResponseData<String>> {
}
