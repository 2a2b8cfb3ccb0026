package ixravio;

// The rest of ApiCallback: mode 0 (contact) waits here until its screen is in the build.

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseContact;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.BaseContactActivity;
import com.welnotix.mid.MidProxy;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback whose fields are read differently per mode. Modes 0, 1 and 2 come from the first
 * constructor: owner is the activity, stringArg, firstArg and secondArg are request strings, and
 * callback is the listener. Mode 3 comes from the second constructor and is handled by the default
 * branches, where the field roles differ.
 */
public final class ApiCallback implements Callback {
    public final int mode;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final String stringArg;
    public final Object callback;

    /**
     * The mode picks the branch in both callbacks. The listener must be the type that branch casts
     * to: ListInvoker for mode 0, ListInvoker and ActivityCallback2 for mode 1, ValueSupplier for
     * mode 2.
     */
    public ApiCallback(BaseActivity activity, String str, String str2, String str3, Object listener, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.stringArg = str;
        this.firstArg = str2;
        this.secondArg = str3;
        this.callback = listener;
    }

    /**
     * On a network failure, modes 0 to 2 reset their activity's UI and pass the exception message
     * on with a tag naming the request.
     */
    @Override
    public final void onFailure(Call call, IOException iOException) {
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(iOException, "e");
                BaseContactActivity baseContactActivity = (BaseContactActivity) this.owner;
                baseContactActivity.resetUi();
                baseContactActivity.handleUpdateFailure("(getContact)fail :" + iOException.getMessage());
                return;
        }
    }

    /**
     * Modes 0, 1 and 3 branch on the HTTP status. Mode 2 ignores it and decides on the parsed
     * status field alone.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                BaseContactActivity baseContactActivity = (BaseContactActivity) this.owner;
                baseContactActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // The body is read once into a string and every later use takes this string,
                    // because an OkHttp body can be consumed only once.
                    String string = body != null ? body.string() : null;
                    baseContactActivity.handleUpdateFailure("(getContact) response: " + string);
                    try {
                        // A null body makes Gson return null, so getStatus throws. That and any
                        // parse error land in the catch and show the generic response_error text.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(string, new ErrorResponseType().getType());
                        // Status "T" requests an auth token and hands over an AccountUpdateAction
                        // built from this call's arguments and listener.
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "T")) {
                            BaseActivity.requestAuthTokenFor(baseContactActivity, new AccountUpdateAction(baseContactActivity, this.stringArg, (String) this.firstArg, (String) this.secondArg, (ListInvoker) this.callback, 0));
                            return;
                        }
                        baseContactActivity.showErrorMessage(responseData.getMsg());
                        return;
                    } catch (Exception unused) {
                        String string2 = baseContactActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                        baseContactActivity.showErrorMessage(string2);
                        return;
                    }
                }
                ResponseBody body2 = response.body();
                String string3 = body2 != null ? body2.string() : null;
                baseContactActivity.handleUpdateFailure("(getContact)success response: " + string3);
                // This parse is outside any try, so a malformed success body throws out of
                // onResponse instead of showing response_error.
                ResponseData responseData2 = (ResponseData) new Gson().fromJson(string3, new ContactResponseType().getType());
                if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
                    ResponseContact responseContact = (ResponseContact) responseData2.getData();
                    // Status "Y" with null data ends silently, with no listener call and no
                    // message.
                    if (responseContact != null) {
                        ((ListInvoker) this.callback).invoke(responseContact);
                        return;
                    }
                    return;
                }
                baseContactActivity.showErrorMessage(responseData2.getMsg());
                return;
        }
    }

}
