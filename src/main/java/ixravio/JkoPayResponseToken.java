/*
 * Lets Gson read a response wrapping a ResponseJko by keeping the generic type that erasure drops.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseJko;

public final class JkoPayResponseToken extends TypeToken<ResponseData<ResponseJko>> {
}
