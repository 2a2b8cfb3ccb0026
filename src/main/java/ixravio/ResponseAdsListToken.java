/*
 * Gson type token for a ResponseData whose payload is a list of ResponseAds, keeping the generic
 * type at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseAds;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.util.List;

public final class ResponseAdsListToken extends TypeToken<ResponseData<List<? extends ResponseAds>>> {
}
