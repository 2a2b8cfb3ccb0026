package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

/**
 * Type reference for decoding a JSON response that wraps a single string
 * into a `ResponseData<String>` object.
 */
public final class StringResponseType2 extends TypeToken<ResponseData<String>> { }
