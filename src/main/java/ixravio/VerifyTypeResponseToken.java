/*
 * Captures ResponseData<ResponseVerifyTypeData> as a Gson TypeToken, because a plain Class cannot
 * carry type arguments.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseVerifyTypeData;

public final class VerifyTypeResponseToken extends TypeToken<ResponseData<ResponseVerifyTypeData>> {
}
