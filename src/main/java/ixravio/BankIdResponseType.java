/*
 * Gives Gson the full generic type ResponseData<List<ResponseBankId>>, which erasure would
 * otherwise hide when parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseBankId;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.util.List;

public final class BankIdResponseType extends TypeToken<ResponseData<List<? extends ResponseBankId>>> {
}
