/*
 * Captures ResponseData<String> as a full generic type for Gson.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseStringTypeToken9 extends TypeToken<ResponseData<String>> {
}
