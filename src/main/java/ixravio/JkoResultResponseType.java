/*
 * Gson TypeToken subclass that captures the generic type ResponseData<ResponseJkoResult>, so that
 * envelopes of that type can be deserialized.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseJkoResult;

public final class JkoResultResponseType extends TypeToken<ResponseData<ResponseJkoResult>> {
}
