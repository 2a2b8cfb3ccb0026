package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * 解析responseData中data為字串時使用
 */
public final class ResponseStringTypeToken10 extends TypeToken<ResponseData<String>> {
}
