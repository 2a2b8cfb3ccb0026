package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One OkHttp callback shared by several screens. callbackType decides both how target is cast and
 * how the reply is handled, so the two must be paired correctly or the cast throws
 * ClassCastException on OkHttp's callback thread. Types 0 to 11 have their own cases, and every
 * other value is treated as a SettingNotifyActivity. The types whose screens are not in the build yet
 * wait in ActivityResponseCallback2.2.java.
 */
public final class ActivityResponseCallback2 implements Callback {
    // Selects which request this callback handles; target is the owning activity or listener.
    public final int callbackType;
    public final Object target;

    /**
     * The arguments arrive as (target, type), the reverse of the field order.
     */
    public ActivityResponseCallback2(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }


    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        // Network-level failure, where no HTTP response arrived. Each screen case resets the UI,
        // shows network_error and passes "(operation)fail :" plus the exception message to
        // handleUpdateFailure. A null message is appended as the text "null".
        switch (this.callbackType) {
            case 1: {
                ((ListInvoker) this.target).invoke(Boolean.FALSE);
                return;
            }
            // The other types wait in ActivityResponseCallback2.2.java until their screens are in the build.
            default:
                return;
        }
    }


    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        // bodyText stays null when the response has no body. Gson's fromJson returns null for a
        // null string, so the getStatus() call after it throws.
        String bodyText = null;
        // json stays "" unless a non-empty list is serialised. The query branches store this "" as
        // the snapshot and test json.length() == 0 to choose the "no results" path.
        String json = "";
        Object obj = this.target;
        // This runs on OkHttp's callback thread, and list screens hand their results to
        // runOnUiThread. Most cases split non-2xx from 2xx with isSuccessful(). Types 1, 2, 3, 10
        // and 11 ignore the HTTP code and decide only on the status field.
        switch (this.callbackType) {
            // Type 1 never checks the HTTP code, so a non-2xx reply is judged only by its status
            // field.
            case 1: {
                ListInvoker listInvoker = (ListInvoker) obj;
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                try {
                    String status = ((ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType())).getStatus();
                    // A one-character string's hashCode is its char value, so 69, 78 and 89 are
                    // "E", "N" and "Y", and equals() then confirms the match. Both "Y" and "N"
                    // report TRUE. "E", any other status, a null status (hashCode throws) and a
                    // parse failure all report FALSE.
                    int hashCode = status.hashCode();
                    if (hashCode != 69) {
                        if (hashCode != 78) {
                            if (hashCode == 89 && status.equals("Y")) {
                                listInvoker.invoke(Boolean.TRUE);
                                return;
                            }
                            listInvoker.invoke(Boolean.FALSE);
                            return;
                        } else if (status.equals("N")) {
                            listInvoker.invoke(Boolean.TRUE);
                            return;
                        } else {
                            listInvoker.invoke(Boolean.FALSE);
                            return;
                        }
                    } else {
                        if (status.equals("E")) {
                            listInvoker.invoke(Boolean.FALSE);
                        } else {
                            listInvoker.invoke(Boolean.FALSE);
                        }
                        return;
                    }
                } catch (Exception e) {
                    listInvoker.invoke(Boolean.FALSE);
                    return;
                }
            }
            default:
                return;
        }
    }
}
