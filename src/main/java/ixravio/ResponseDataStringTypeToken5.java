/*
 * Declares another Gson TypeToken for the same ResponseData<String> type.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringTypeToken5 extends TypeToken<ResponseData<String>> {
}
