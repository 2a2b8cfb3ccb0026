/*
 * Gson type token that keeps the ResponseData wrapper and its list of ResponseQueryPayment
 * elements intact for parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment;

import java.util.List;

public final class PaymentListResponseType extends TypeToken<ResponseData<List<? extends ResponseQueryPayment>>> {
}
