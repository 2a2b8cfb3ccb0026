/*
 * Gson type token holding the generic type ResponseData wrapping a List of ResponsePaymentAccount,
 * for deserializing that response.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;

import java.util.List;

public final class PaymentAccountListType2 extends TypeToken<ResponseData<List<? extends ResponsePaymentAccount>>> {
}
