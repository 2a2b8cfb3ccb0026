/*
 * Subclasses Gson's TypeToken so the ResponseQRSign type argument is kept for deserialization.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQRSign;

public final class ResponseQRSignTypeToken extends TypeToken<ResponseQRSign> {
}
