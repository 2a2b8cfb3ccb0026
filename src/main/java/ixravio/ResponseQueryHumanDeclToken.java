/*
 * Captures ResponseData<ResponseQueryHumanDecl> as a Gson TypeToken subclass, so Gson can see the
 * full parameterized type when deserializing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryHumanDecl;

public final class ResponseQueryHumanDeclToken
extends TypeToken<ResponseData<ResponseQueryHumanDecl>> {
}
