/*
 * Gson type token for a ResponseData wrapping a ResponseDeleteAccountMsg, so the full generic type
 * survives at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg;

public final class DeleteAccountResponseType extends TypeToken<ResponseData<ResponseDeleteAccountMsg>> {
}
