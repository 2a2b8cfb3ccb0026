/*
 * Gson TypeToken that captures ResponseData<String>, so the generic type survives erasure during
 * deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringToken5 extends TypeToken<ResponseData<String>> {
}
