/*
 * A Gson TypeToken subclass that captures ResponseData<String>, so its generic type survives
 * erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringResponseType8 extends TypeToken<ResponseData<String>> {
    public StringResponseType8() {
    }
}
