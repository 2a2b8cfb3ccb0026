/*
 * Captures ResponseData wrapping a list of ResponseQueryCustoms as a runtime type, so Gson can
 * deserialize the nested generic list.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;

import java.util.List;

public final class CustomsListTypeToken extends TypeToken<ResponseData<List<? extends ResponseQueryCustoms>>> {
}
