/*
 * Gson TypeToken that captures ResponseData<String> for responses whose data is a string.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseType6 extends TypeToken<ResponseData<String>> {}
