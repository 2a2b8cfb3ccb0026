/*
 * Gson type token that keeps ResponseData<String> intact for generic deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseAltType extends TypeToken<ResponseData<String>> {}
