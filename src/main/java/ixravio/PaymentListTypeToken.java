package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment;

import java.util.List;

/** The payments kept as JSON under "queryPayment". */
public final class PaymentListTypeToken extends TypeToken<List<ResponseQueryPayment>> {
}
