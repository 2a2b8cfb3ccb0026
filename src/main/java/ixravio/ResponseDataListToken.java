package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseCustomsProcess;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The customs process history's answer: a list of steps. */
public final class ResponseDataListToken extends TypeToken<ResponseData<List<ResponseCustomsProcess>>> {
}
