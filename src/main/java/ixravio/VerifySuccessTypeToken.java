package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseVerifySuccessData;

public final class VerifySuccessTypeToken
extends TypeToken<ResponseData<ResponseVerifySuccessData>> {}
