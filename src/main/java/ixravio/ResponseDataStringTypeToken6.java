package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * Gives Gson the full generic type ResponseData<String> for parsing.
 */
public final class ResponseDataStringTypeToken6 extends TypeToken<ResponseData<String>> {
}
