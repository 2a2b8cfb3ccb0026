/*
 * Gson TypeToken that keeps the ResponseData<String> type argument available at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseTypeToken4 extends TypeToken<ResponseData<String>> {}
