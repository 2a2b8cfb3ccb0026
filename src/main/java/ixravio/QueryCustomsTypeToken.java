/*
 * Gson type token that captures List<? extends ResponseQueryCustoms>, so the element type survives
 * erasure during parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;

import java.util.List;

public final class QueryCustomsTypeToken extends TypeToken<List<? extends ResponseQueryCustoms>> {
}
