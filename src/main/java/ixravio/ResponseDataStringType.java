/*
 * Gson type token for ResponseData<String>, so deserialization keeps the generic String argument.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringType extends TypeToken<ResponseData<String>> {
}
