package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;

import java.util.List;

// Captures the generic response type for Gson
public final class PaymentAccountListType extends TypeToken<ResponseData<List<? extends ResponsePaymentAccount>>> {}
