/*
 * Gson type token for ResponseData whose data is a ResponseQueryPaymentDetail; getType() on an
 * instance keeps the generic argument for deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail;

public final class ResponseQueryPaymentDetailToken extends TypeToken<ResponseData<ResponseQueryPaymentDetail>> {
}
