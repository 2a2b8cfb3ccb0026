/*
 * Captures ResponseData<String> as a full generic type so Gson can read it despite erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringTypeToken4 extends TypeToken<ResponseData<String>> {}
