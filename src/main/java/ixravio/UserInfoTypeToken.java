package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;

public final class UserInfoTypeToken extends TypeToken<ResponseData<ResponseUserInfo>> {
}
