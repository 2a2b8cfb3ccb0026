/*
 * A second TypeToken for ResponseData<String>; its captured type equals the one in
 * StringDataResponseToken.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class StringDataResponseType2 extends TypeToken<ResponseData<String>> {
}
