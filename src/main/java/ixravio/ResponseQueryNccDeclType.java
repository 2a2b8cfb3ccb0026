/*
 * Keeps the full generic type ResponseData<ResponseQueryNccDecl> through subclassing, so Gson can
 * deserialize responses despite type erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl;

public final class ResponseQueryNccDeclType extends TypeToken<ResponseData<ResponseQueryNccDecl>> {
}
