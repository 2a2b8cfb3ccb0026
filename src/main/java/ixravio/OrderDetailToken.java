package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrderDetail;
import com.google.gson.reflect.TypeToken;

/** The order detail's answer (ResponseCallback type 19): ResponseData holding one ResponseQueryOrderDetail. */
public final class OrderDetailToken extends TypeToken<ResponseData<ResponseQueryOrderDetail>> {
}
