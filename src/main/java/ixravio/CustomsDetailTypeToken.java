/*
 * Captures ResponseData<ResponseQueryCustomsDetail> as a runtime type so Gson can deserialize into
 * it despite erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;

public final class CustomsDetailTypeToken extends TypeToken<ResponseData<ResponseQueryCustomsDetail>> {
}
