/*
 * Captures the generic type ResponseData<ResponseVirtualAccount> as a Gson TypeToken, so the full
 * parameterized type is available at runtime for deserializing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseVirtualAccount;

public final class VirtualAccountResponseToken extends TypeToken<ResponseData<ResponseVirtualAccount>> {
}
