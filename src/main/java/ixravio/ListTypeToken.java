/*
 * Captures List<? extends BrokerFavoriteData> as a runtime Gson type for deserializing lists.
 */
package ixravio;

import com.dalverix.android.forms.adapter.BrokerFavoriteData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListTypeToken extends TypeToken<List<? extends BrokerFavoriteData>> {}
