/*
 * Gson type token for a ResponseData whose data is a ResponseDoRecognizer, which keeps the generic
 * type available at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseDoRecognizer;

public final class DoRecognizerResponseType extends TypeToken<ResponseData<ResponseDoRecognizer>> {

}
