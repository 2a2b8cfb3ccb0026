package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * Captures ResponseData<String> as a Gson type token.
 */
public final class ResponseStringType3 extends TypeToken<ResponseData<String>> {}
