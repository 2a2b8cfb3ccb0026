/*
 * Handles the OkHttp reply to an ID card recognition request for a
 * RegisterIdCardRecognizeActivity. It has two branches that differ only in their log prefix
 * (doRecognizer for mode 0, tvCardRecognition for the rest) and in the mode passed to
 * RegisterIdCardFunction. Every outcome calls resetUi first. A 2xx reply is logged and passed with
 * the session id and card image to handleRecognitionResult, and a network failure shows
 * network_error. Any other reply is parsed: status "T" refreshes the auth token and retries
 * through RegisterIdCardFunction, while other statuses show the server message.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Mode 0 handles doRecognizer, any other mode tvCardRecognition. */
public final class CardRecognizeCallback implements Callback {
    public final int mode;
    public final RegisterIdCardRecognizeActivity activity;
    /**
     * Not read by onFailure. On a 2xx reply, both values go to handleRecognitionResult; on a "T"
     * reply, both go to RegisterIdCardFunction.
     */
    public final String sessionId;
    public final String cardImage;

    public CardRecognizeCallback(RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity, String sessionId, String cardImage, int mode) {
        this.mode = mode;
        this.activity = registerIdCardRecognizeActivity;
        this.sessionId = sessionId;
        this.cardImage = cardImage;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity = this.activity;
                // resetUi runs before the error is shown, so the message appears on a screen that
                // has already been reset.
                registerIdCardRecognizeActivity.resetUi();
                String string = registerIdCardRecognizeActivity.getString(StringResources.network_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                registerIdCardRecognizeActivity.showErrorMessage(string);
                registerIdCardRecognizeActivity.handleUpdateFailure("(doRecognizer)fail :" + e.getMessage());
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity2 = this.activity;
                registerIdCardRecognizeActivity2.resetUi();
                String string2 = registerIdCardRecognizeActivity2.getString(StringResources.network_error);
                VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                registerIdCardRecognizeActivity2.showErrorMessage(string2);
                registerIdCardRecognizeActivity2.handleUpdateFailure("(tvCardRecognition)fail :" + e.getMessage());
                return;
        }
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        // Shared by both branches. It stays null when the reply has no body, and that null is what
        // gets logged and parsed.
        String responseText = null;
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity = this.activity;
                registerIdCardRecognizeActivity.resetUi();
                // isSuccessful means an HTTP code from 200 to 299. Such a reply is passed on
                // without its status field being checked here; reading the body is left to
                // handleRecognitionResult.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        responseText = body.string();
                    }
                    // handleUpdateFailure receives the success text too, with the raw body, before
                    // the result is processed.
                    registerIdCardRecognizeActivity.handleUpdateFailure("(doRecognizer)success response: " + responseText);
                    RegisterIdCardRecognizeActivity.handleRecognitionResult(registerIdCardRecognizeActivity, responseText, this.sessionId, this.cardImage);
                    return;
                }
                ResponseBody body2 = response.body();
                if (body2 != null) {
                    responseText = body2.string();
                }
                registerIdCardRecognizeActivity.handleUpdateFailure("(doRecognizer) response: " + responseText);
                try {
                    // With a null body text, Gson returns null and getStatus throws
                    // NullPointerException, which lands in the catch and shows response_error.
                    ResponseData responseData = (ResponseData) new Gson().fromJson(responseText, new StringDataResponseType().getType());
                    if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "T")) {
                        // RegisterIdCardFunction takes cardImage before sessionId, the reverse of
                        // this class's constructor order. Its last argument is 0 here and 1 in the
                        // other branch, and it becomes the callback of the REFRESH token request.
                        RegisterIdCardFunction registerIdCardFunction = new RegisterIdCardFunction(registerIdCardRecognizeActivity, this.cardImage, this.sessionId, 0);
                        registerIdCardRecognizeActivity.requestAuthToken(TokenRequestType.REFRESH, registerIdCardFunction);
                        return;
                    }
                    // Any status other than "T", for example "N", shows the server's msg text as
                    // it is.
                    registerIdCardRecognizeActivity.showErrorMessage(responseData.getMsg());
                    return;
                } catch (Exception e) {
                    String message = registerIdCardRecognizeActivity.getString(StringResources.response_error);
                    VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                    registerIdCardRecognizeActivity.showErrorMessage(message);
                    return;
                }
            // Same steps as mode 0, with the tvCardRecognition prefix and mode 1 for
            // RegisterIdCardFunction. A change to either branch has to be copied to the other to
            // keep the two modes consistent.
            default:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity2 = this.activity;
                registerIdCardRecognizeActivity2.resetUi();
                if (response.isSuccessful()) {
                    ResponseBody body3 = response.body();
                    if (body3 != null) {
                        responseText = body3.string();
                    }
                    registerIdCardRecognizeActivity2.handleUpdateFailure("(tvCardRecognition)success response: " + responseText);
                    RegisterIdCardRecognizeActivity.handleRecognitionResult(registerIdCardRecognizeActivity2, responseText, this.sessionId, this.cardImage);
                    return;
                }
                ResponseBody body4 = response.body();
                if (body4 != null) {
                    responseText = body4.string();
                }
                registerIdCardRecognizeActivity2.handleUpdateFailure("(tvCardRecognition) response: " + responseText);
                try {
                    ResponseData responseData2 = (ResponseData) new Gson().fromJson(responseText, new StringDataResponseType().getType());
                    if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "T")) {
                        RegisterIdCardFunction registerIdCardFunction2 = new RegisterIdCardFunction(registerIdCardRecognizeActivity2, this.cardImage, this.sessionId, 1);
                        registerIdCardRecognizeActivity2.requestAuthToken(TokenRequestType.REFRESH, registerIdCardFunction2);
                        return;
                    }
                    registerIdCardRecognizeActivity2.showErrorMessage(responseData2.getMsg());
                    return;
                } catch (Exception e2) {
                    String message = registerIdCardRecognizeActivity2.getString(StringResources.response_error);
                    VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                    registerIdCardRecognizeActivity2.showErrorMessage(message);
                    return;
                }
        }
    }
}
