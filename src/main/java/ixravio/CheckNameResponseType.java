package ixravio;

import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseCheckName;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.util.List;

/**
 * The checkName answer (ezway/v1/user/whitelist): a list of names, each in its textString.
 */
public final class CheckNameResponseType extends TypeToken<ResponseData<List<ResponseCheckName>>> {}
