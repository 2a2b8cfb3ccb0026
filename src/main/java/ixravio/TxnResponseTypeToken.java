/*
 * Gson TypeToken capturing ResponseData<ResponseTxn>, so the generic argument stays available at
 * runtime for parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseTxn;

public final class TxnResponseTypeToken extends TypeToken<ResponseData<ResponseTxn>> {
}
