/*
 * Gson TypeToken capturing ResponseData<ResponsePaymentLimit>, so the generic argument survives
 * erasure during parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentLimit;

public final class PaymentLimitResponseTypeToken extends TypeToken<ResponseData<ResponsePaymentLimit>> {
}
