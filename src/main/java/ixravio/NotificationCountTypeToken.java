/*
 * Gson type token for ResponseData wrapping ResponseNotificationCount; the empty subclass keeps
 * the nested generic type past erasure.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseNotificationCount;

public final class NotificationCountTypeToken extends TypeToken<ResponseData<ResponseNotificationCount>> {
}
