/*
 * Another TypeToken for ResponseData<String>; it yields the same Type as
 * ResponseStringTypeToken11.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseStringTypeTokenAlt2 extends TypeToken<ResponseData<String>> {
}
