package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseTaxDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson's type of a tax detail answer, ResponseData<List<ResponseTaxDetail>> (v1/realname/verify/tax). */
public final class TaxDetailListTypeToken extends TypeToken<ResponseData<List<ResponseTaxDetail>>> {
}
