/*
 * Captures ResponseData<String> as a Gson TypeToken, keeping the String type argument at run time.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseStringType extends TypeToken<ResponseData<String>> {
}
