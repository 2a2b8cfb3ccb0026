package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQA;

import java.util.List;

/**
 * The FAQ answer (ezway/v1/setting/faq): ResponseData whose data is the list of categories, kept
 * readable at run time for Gson.
 */
public final class QaTypeToken extends TypeToken<ResponseData<List<ResponseQA>>> {
}
