/*
 * Subclasses Gson's TypeToken so the full type List<? extends ResponseQueryOrder> is available at
 * runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrder;

import java.util.List;

public final class QueryOrderListType extends TypeToken<List<? extends ResponseQueryOrder>> {}
