/*
 * A Gson TypeToken that captures ResponseData<ResponseTWIDPortal>, so Gson keeps the nested
 * generic type when it parses a portal response.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseTWIDPortal;

public final class TwidPortalResponseToken extends TypeToken<ResponseData<ResponseTWIDPortal>> {
}
