/*
 * Carries the full generic type ResponseData<ResponseTwPay> for Gson, since subclassing TypeToken
 * keeps it past erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseTwPay;

public final class TwPayResponseToken extends TypeToken<ResponseData<ResponseTwPay>> {
}
