/*
 * A Gson type token that captures the full generic type ResponseData<ResponseEACH> at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseEACH;

public final class ResponseEachTypeToken extends TypeToken<ResponseData<ResponseEACH>> {}
