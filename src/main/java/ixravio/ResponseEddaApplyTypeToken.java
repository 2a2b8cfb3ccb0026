/*
 * Gson TypeToken subclass that keeps the generic type ResponseData<ResponseEddaApplyData>
 * available at runtime for deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseEddaApplyData;

public final class ResponseEddaApplyTypeToken extends TypeToken<ResponseData<ResponseEddaApplyData>> {
}
