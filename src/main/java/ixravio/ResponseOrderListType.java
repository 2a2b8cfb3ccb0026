package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrder;

import java.util.List;

/**
 * Captures ResponseData<List<? extends ResponseQueryOrder>> as a type token so Gson can see the
 * full generic type at runtime.
 */
public final class ResponseOrderListType extends TypeToken<ResponseData<List<? extends ResponseQueryOrder>>> {}
