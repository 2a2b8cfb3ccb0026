/*
 * Captures List<? extends GoodsItem> as a Gson TypeToken subclass so the element type survives
 * erasure at runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ResponseListTypeToken extends TypeToken<List<? extends GoodsItem>> {
}
