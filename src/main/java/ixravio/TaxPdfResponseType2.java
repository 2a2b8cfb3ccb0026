/*
 * Gson TypeToken for ResponseData that wraps a ResponseTaxPDF payload, used when parsing JSON.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF;

public final class TaxPdfResponseType2 extends TypeToken<ResponseData<ResponseTaxPDF>> {
}
