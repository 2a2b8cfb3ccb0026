/*
 * Gson type token capturing ResponseData of String for parsing JSON replies.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseType9 extends TypeToken<ResponseData<String>> {
    public StringResponseType9() {
    }
}
