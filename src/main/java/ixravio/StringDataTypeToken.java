/*
 * Gson type token that keeps the generic type ResponseData of String available at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringDataTypeToken extends TypeToken<ResponseData<String>> {
}
