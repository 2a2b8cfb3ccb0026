/*
 * Captures ResponseData<String> as a runtime type for Gson deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseTypeToken2 extends TypeToken<ResponseData<String>> {
}
