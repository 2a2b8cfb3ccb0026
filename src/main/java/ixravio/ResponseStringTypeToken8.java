/*
 * Captures the parameterized type ResponseData<String> in a TypeToken subclass so Gson can recover
 * it despite generic erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseStringTypeToken8 extends TypeToken<ResponseData<String>> {}
