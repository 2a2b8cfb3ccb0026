package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseNotification;

import java.util.List;

// Gson 解析通知清單回應用的型別
public final class NotificationListType extends TypeToken<ResponseData<List<? extends ResponseNotification>>> {
}
