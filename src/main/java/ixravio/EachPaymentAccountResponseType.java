/*
 * Gson type token for a ResponseData wrapping ResponseEACHPaymentAccount, keeping both type levels
 * available for deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount;

public final class EachPaymentAccountResponseType extends TypeToken<ResponseData<ResponseEACHPaymentAccount>> {
}
