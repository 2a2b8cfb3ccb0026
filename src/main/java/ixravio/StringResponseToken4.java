/*
 * Gson type token capturing ResponseData<String> so its generic type survives erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseToken4 extends TypeToken<ResponseData<String>> {
}
