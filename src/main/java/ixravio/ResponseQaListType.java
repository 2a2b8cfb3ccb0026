package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQA;

import java.util.List;

/**
 * Subclassing keeps the full generic type for Gson, which erasure would otherwise lose at runtime.
 */
public final class ResponseQaListType extends TypeToken<ResponseData<List<? extends ResponseQA>>> {
}
