package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsUrl;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * 用 {@see com.google.gson.reflect.TypeToken<T>} 保存泛型類型
 */
public final class CustomsUrlResponseType extends TypeToken<ResponseData<ResponseCustomsUrl>> {
    
}
