/*
 * A Gson TypeToken that captures ResponseData<ResponseUserInfo>, so fromJson builds the nested
 * user-info data.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;

public final class UserInfoResponseType extends TypeToken<ResponseData<ResponseUserInfo>> {
}
