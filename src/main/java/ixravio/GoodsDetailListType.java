/*
 * Gson type token that keeps the generic List<? extends ResponseQueryGoodsDetailData> type for
 * parsing.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoodsDetailData;

import java.util.List;

public final class GoodsDetailListType extends TypeToken<List<? extends ResponseQueryGoodsDetailData>> {
}
