/*
 * Gson type token for a List of ResponseQueryCustoms or its subtypes, used when deserialising
 * customs query lists.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;

import java.util.List;

public final class QueryCustomsListToken extends TypeToken<List<? extends ResponseQueryCustoms>> {
}
