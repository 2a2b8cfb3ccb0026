package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * Gson type token for {@code ResponseData<String>}.
 */
public final class ResponseStringTypeTokenCopy extends TypeToken<ResponseData<String>> {
}
