/*
 * TypeToken subclass that keeps the full ResponseData<ResponseClientTokenData> type at runtime, so
 * Gson can deserialize the nested generic despite erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseClientTokenData;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ClientTokenResponseType extends TypeToken<ResponseData<ResponseClientTokenData>> {
}
