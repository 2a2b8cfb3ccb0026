/*
 * Gson type token capturing ResponseLoginData through its generic superclass.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseLoginData;

public final class LoginDataTypeToken extends TypeToken<ResponseLoginData> {
}
