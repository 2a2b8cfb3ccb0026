package ixravio;

import com.dalverix.mobile.recognition.model.CredentialsConfig;
import com.google.gson.reflect.TypeToken;

/**
 * 用 {@see com.google.gson.reflect.TypeToken<T>} 保存泛型類型
 */
public final class PagedResponseType extends TypeToken<CredentialsConfig<RecognitionModel2>> {

}
