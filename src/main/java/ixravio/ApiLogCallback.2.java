// The rest of ApiLogCallback (ApiLogCallback.java), not in the build: the API-log mode (any mode but 0,
// SendApiLogCoroutine's upload), which needs DeferredActionTask and BaseActivity.requestAuthTokenFor.
// It goes back when those are in the build. UnitResult is kotlin.Unit.

import android.content.Context;

import com.dalverix.android.forms.network.dataModule.ResponseData;

    // onFailure:
            default: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                String message = "(sendAPILog) onFailure: " + e;
                this.activity.handleUpdateFailure(message);
                return;
            }

    // onResponse:
            default: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                ResponseBody body = response.body();
                String responseText = body != null ? body.string() : null;
                try {
                    ResponseData responseData = (ResponseData) new Gson().fromJson(responseText, new ResponseStringToken5().getType());
                    String status = responseData.getStatus();
                    // "T" fetches a new auth token and repeats the upload through
                    // DeferredActionTask. "Y" logs success. Any other status logs the server
                    // message.
                    if (VerifyUtilsKt.equalsSafe(status, "T")) {
                        BaseActivity baseActivity = this.activity;
                        BaseActivity.requestAuthTokenFor(baseActivity, new DeferredActionTask(baseActivity, this.adsId, this.userId, 0));
                    } else if (VerifyUtilsKt.equalsSafe(status, "Y")) {
                        this.activity.handleUpdateFailure("sendAPILog Success(" + this.adsId + ")!!!");
                    } else {
                        this.activity.handleUpdateFailure("sendAPILog errorMsg: " + responseData.getMsg());
                    }
                } catch (Exception e) {
                    Context context = this.activity;
                    VerifyUtilsKt.checkNotNullNamed(context.getString(StringResources.response_error), "getString(...)");
                    synchronized (context) {
                    }
                }
                return;
            }
