package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;

import java.util.List;

/**
 * Gson type token of the payment accounts that the settings' account list keeps as JSON.
 */
public final class AccountListTypeToken extends TypeToken<List<? extends ResponsePaymentAccount>> {
}
