/*
 * Gson type token that keeps the List<? extends BrokerItem> element type at runtime.
 */
package ixravio;

import com.dalverix.android.forms.model.BrokerItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ObjectListToken extends TypeToken<List<? extends BrokerItem>> {
}
