package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * Captures the same ResponseData<String> type as ResponseStringType3.
 */
public final class ResponseStringTypeCopy extends TypeToken<ResponseData<String>> {}
