/*
 * Gson type token that keeps ResponseData<ResponseVerifySuccessData> as a full generic type for
 * parsing responses.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseVerifySuccessData;

public final class ResponseVerifySuccessTypeToken extends TypeToken<ResponseData<ResponseVerifySuccessData>> {
}
