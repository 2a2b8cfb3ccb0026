/*
 * Gson TypeToken capturing ResponseData<ResponseLoginData>. This keeps the full generic type at
 * runtime for deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseLoginData;

public final class LoginResponseType extends TypeToken<ResponseData<ResponseLoginData>> {
}
