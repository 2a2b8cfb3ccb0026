/*
 * Gson TypeToken subclass that captures ResponseData<ResponseCustomsAffidavit> so JSON can be
 * parsed into that parameterized type at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsAffidavit;
import com.dalverix.android.forms.network.dataModule.ResponseData;

public final class AffidavitResponseType extends TypeToken<ResponseData<ResponseCustomsAffidavit>> {}
