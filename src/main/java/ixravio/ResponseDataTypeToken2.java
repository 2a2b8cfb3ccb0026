/*
 * Type token that lets Gson deserialize ResponseData<String> despite erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class ResponseDataTypeToken2 extends TypeToken<ResponseData<String>> {}
