/*
 * Gson TypeToken capturing ResponseData<ResponseTaxPDF>, so the generic type survives erasure when
 * parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF;

public final class TaxPdfResponseType extends TypeToken<ResponseData<ResponseTaxPDF>> {}
