/*
 * Gson type token capturing ResponseData wrapping a List of ResponseQueryPaymentTool, so the whole
 * nested generic type survives erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool;

import java.util.List;

public final class PaymentToolListTypeToken extends TypeToken<ResponseData<List<? extends ResponseQueryPaymentTool>>> {
}
