/*
 * Gives Gson the full generic type of a response holding a list of default invoice infos, which
 * erasure would otherwise lose.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseDefaultInvoiceInfo;

import java.util.List;

public final class InvoiceInfoListTypeToken extends TypeToken<ResponseData<List<? extends ResponseDefaultInvoiceInfo>>> {
}
