/*
 * Gson type token that keeps the generic type List of BrokerFavoriteData subtypes available at
 * runtime.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemListTypeToken extends TypeToken<List<? extends BrokerFavoriteData>> {
}
