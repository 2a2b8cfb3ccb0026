/*
 * Gson TypeToken capturing AptryResponseData<ResponseRegisterData>, so the full generic type is
 * available at runtime for deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.AptryResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseRegisterData;

public final class RegisterResponseType extends TypeToken<AptryResponseData<ResponseRegisterData>> {
}
