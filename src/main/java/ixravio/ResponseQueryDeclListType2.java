package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl;

import java.util.List;

/**
 * Gson type token for a response holding a list of {@link ResponseQueryDecl}.
 */
public final class ResponseQueryDeclListType2 extends TypeToken<ResponseData<List<? extends ResponseQueryDecl>>> {
}
