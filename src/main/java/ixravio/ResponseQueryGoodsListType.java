/*
 * Gson type token whose subclassing captures the full generic type, ResponseData of a list of
 * ResponseQueryGoods, for parsing JSON replies.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoods;

import java.util.List;

public final class ResponseQueryGoodsListType extends TypeToken<ResponseData<List<? extends ResponseQueryGoods>>> {
    public ResponseQueryGoodsListType() {
    }
}
