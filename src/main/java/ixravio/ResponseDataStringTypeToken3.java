/*
 * Subclasses Gson's TypeToken so that ResponseData<String> keeps its type argument at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataStringTypeToken3 extends TypeToken<ResponseData<String>>
{
}
