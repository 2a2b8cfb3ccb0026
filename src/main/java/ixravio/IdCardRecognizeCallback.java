/*
 * OkHttp callback for an ID-card recognition request issued by RegisterIdCardActivity. Both paths
 * first reset the activity's UI and then pass a tagged message to handleUpdateFailure. A transport
 * failure shows the network-error string. A non-2xx reply is parsed as ResponseData: status "T"
 * asks the activity for a refreshed token and hands it a DeferredSaveTask built from the same card
 * face, image key and size. Any other status shows the server message, and an unparsable body
 * shows the response-error string. A successful reply's body text goes to
 * handleRecognitionResponse together with the card face and image key.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class IdCardRecognizeCallback implements Callback {
    public final RegisterIdCardActivity activity;

    /**
     * This field and the next three are kept only so they can be passed on to DeferredSaveTask or
     * handleRecognitionResponse.
     */
    public final String cardFace;

    public final String imageKey;

    public final int imageWidth;

    public final int imageHeight;

    public IdCardRecognizeCallback(RegisterIdCardActivity registerIdCardActivity, String cardFace, String imageKey, int imageWidth, int imageHeight) {
        this.activity = registerIdCardActivity;
        this.cardFace = cardFace;
        this.imageKey = imageKey;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        String string;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        RegisterIdCardActivity registerIdCardActivity = this.activity;
        // The UI is reset before the error appears, so the screen does not stay in its pending
        // state.
        registerIdCardActivity.resetUi();
        string = this.activity.getString(StringIds2.network_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        registerIdCardActivity.showErrorMessage(string);
        this.activity.handleUpdateFailure("(doRecognizer)fail :" + iOException.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body;
        ResponseBody body2;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        RegisterIdCardActivity registerIdCardActivity = this.activity;
        registerIdCardActivity.resetUi();
        if (!response.isSuccessful()) {
            // With no body, str stays null; Gson returns null for null input, so getStatus then
            // throws and the catch shows the response-error message.
            String str = null;
            if ((body2 = response.body()) != null) {
                // OkHttp response bodies can be read only once, so the text is kept in str for
                // both logging and parsing.
                str = body2.string();
            }
            this.activity.handleUpdateFailure("(doRecognizer) response: " + str);
            try {
                // The TypeToken subclass supplies the full generic type, which a plain class
                // literal cannot carry.
                Object fromJson = new Gson().fromJson(str, new StringDataResponseType().getType());
                final ResponseData responseData = (ResponseData) fromJson;
                // areEqual is null-safe, so a missing status falls through to the else branch
                // instead of throwing.
                if (Intrinsics.areEqual(responseData.getStatus(), "T")) {
                    final RegisterIdCardActivity registerIdCardActivity2 = this.activity;
                    registerIdCardActivity2.requestAuthToken(TokenRequestType.REFRESH, new DeferredSaveTask(registerIdCardActivity2, this.imageKey, this.cardFace, this.imageWidth, this.imageHeight));
                } else {
                    registerIdCardActivity.showErrorMessage(responseData.getMsg());
                }
            } catch (Exception unused) {
                String string = this.activity.getString(StringIds2.response_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                registerIdCardActivity.showErrorMessage(string);
            }
        } else {
            String bodyText = null;
            if ((body = response.body()) != null) {
                bodyText = body.string();
            }
            this.activity.handleUpdateFailure("(doRecognizer)success response: " + bodyText);
            // bodyText may be null here when the successful response had no body.
            RegisterIdCardActivity.handleRecognitionResponse(this.activity, bodyText, this.cardFace, this.imageKey);
        }
    }
}
