/*
 * TypeToken capturing ResponseData<String> so Gson can deserialize that generic type.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseTypeToken5 extends TypeToken<ResponseData<String>> {
}
