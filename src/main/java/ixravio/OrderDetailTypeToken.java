/*
 * Gson type token that records ResponseQueryOrderDetail as the target type.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrderDetail;

public final class OrderDetailTypeToken extends TypeToken<ResponseQueryOrderDetail> {
}
