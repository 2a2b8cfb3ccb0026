package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * Another Gson type token that captures ResponseData<String> for deserialization.
 */
public final class ResponseDataStringTypeTokenAlt extends TypeToken<ResponseData<String>> {
}
