/*
 * Captures ResponseData<String> as a runtime Type, which erasure would otherwise lose.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseStringAltTypeToken
extends TypeToken<ResponseData<String>> {}
