/*
 * Gson type token that keeps the full generic type ResponseData<List<? extends
 * ResponseQueryDecl>>, which erasure would otherwise lose, for deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl;

import java.util.List;

public final class ResponseQueryDeclListType extends TypeToken<ResponseData<List<? extends ResponseQueryDecl>>> {
}
