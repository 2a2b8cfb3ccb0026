/*
 * Gson type token for decoding a ResponseData that wraps a ReusableBase.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class WfResponseType extends TypeToken<ResponseData<ReusableBase>> {}
