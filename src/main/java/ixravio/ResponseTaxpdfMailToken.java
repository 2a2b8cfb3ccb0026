/*
 * Captures the generic type ResponseData of ResponseTaxpdfMailData, so that Gson can parse that
 * response with its type argument intact.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseTaxpdfMailData;

public final class ResponseTaxpdfMailToken extends TypeToken<ResponseData<ResponseTaxpdfMailData>> {
}
