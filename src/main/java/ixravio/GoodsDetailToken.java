package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoodsDetail;

/** The answer of ezway/v1/tracking/{transactionId}: one tracking record with its status list. */
public final class GoodsDetailToken extends TypeToken<ResponseData<ResponseQueryGoodsDetail>> {
}
