/*
 * Gson type token capturing List<? extends ResponseQueryGoods>, so Gson can parse a JSON array
 * into goods records rather than untyped maps.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoods;

import java.util.List;

public final class GoodsListTypeToken extends TypeToken<List<? extends ResponseQueryGoods>> {
    public GoodsListTypeToken() {
    }
}
