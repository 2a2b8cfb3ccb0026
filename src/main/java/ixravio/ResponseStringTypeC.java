package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * Captures ResponseData<String> as a Gson type, so parsing keeps the String argument.
 */
public final class ResponseStringTypeC extends TypeToken<ResponseData<String>> {}
