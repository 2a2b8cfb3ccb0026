package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseForgetSecretData;
import com.google.gson.reflect.TypeToken;

/** Gson reads the forgotten-password code's answer as ResponseData<ResponseForgetSecretData> through this subclass. */
public final class ForgetSecretTypeToken extends TypeToken<ResponseData<ResponseForgetSecretData>> {
}
