/*
 * Captures the generic type List of ResponseQueryDecl so that Gson can deserialise JSON arrays
 * into that type.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl;

import java.util.List;

public final class ResponseQueryDeclList extends TypeToken<List<? extends ResponseQueryDecl>> {
}
