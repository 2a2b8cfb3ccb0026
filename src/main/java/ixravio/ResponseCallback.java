package ixravio;


import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoodsDetail;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A single OkHttp callback shared by many requests. `type` selects the branch, and with it the
 * concrete classes behind `activity` and `payload`. Both fields are downcast without checks, so a
 * wrong pairing throws ClassCastException on the callback thread. Types 0 to 27 each have a
 * branch. Every other value, including any newly added one, falls into the SettingPaymentActivity
 * branch. The branches of screens not yet in the build wait in ResponseCallback.2.java. Most branches read the "status" field the same way: "Y" is success; "O" with non-empty
 * data carries a replacement login token, which is saved under "loginToken" before the same
 * request is sent again; "L" calls handleLogout; "T" calls refreshToken with RETRY; anything else
 * shows getMsg(). Where a branch departs from this, it is noted at that branch.
 */
public final class ResponseCallback implements Callback {
    /**
     * The runtime type depends on `type`: a callback, a String id, or a Map of request parameters.
     * Some types cast it to two different interfaces, so the object passed must implement both.
     */
    public final Object payload;
    public final BaseActivity activity;
    // Selects which request this callback handles; see the switches below.
    public final int type;

    /**
     * Each caller must pair `type` with the activity subclass and payload type that its branch
     * casts to. No check is made when the callback is built.
     */
    public ResponseCallback(BaseActivity activity, Object payload, int type) {
        this.type = type;
        this.activity = activity;
        this.payload = payload;
    }

    /**
     * Runs when no HTTP response arrived. Every branch calls resetUi first. Most show
     * network_error and pass the exception message to handleUpdateFailure. Type 12 resumes its
     * continuation, type 24 invokes its payload, type 25 may retry once, and types 21 and the
     * default only pass the exception on without a dialog.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.type) {
            case 18:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final QueryGoodsDetailActivity activity19 = (QueryGoodsDetailActivity) this.activity;
                    activity19.resetUi();
                    final String message18 = activity19.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message18, "getString(...)");
                    activity19.showErrorMessage(message18);
                    activity19.handleUpdateFailure("(queryGoodsDetail)fail :" + e.getMessage());
                    return;
                }
        }
    }

    /**
     * Runs for every HTTP response, including 4xx and 5xx. In most branches, isSuccessful() (codes
     * 200 to 299) decides between the error envelope, whose data is a String, and the typed
     * success envelope. ResponseBody can be read only once, so each branch reads it into one local
     * and uses that copy for both handleUpdateFailure and parsing.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        switch (this.type) {
            case 18:
                this.handleGoodsDetailResponse(call, response);
                break;
        }
    }


    /**
     * Type 18. Most error messages go to the payload as text instead of showErrorMessage,
     * including response_error after a parse failure.
     */
    private final void handleGoodsDetailResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final QueryGoodsDetailActivity activity2 = (QueryGoodsDetailActivity) this.activity;
        activity2.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            activity2.handleUpdateFailure("(queryGoodsDetail) response: " + s);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new StringDataTypeToken().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        activity2.putSecureValue("loginToken", (String) responseData.getData());
                        // payload is cast to LambdaCallback for the retry and to ListInvoker for
                        // messages, so the object given for type 18 must be both.
                        activity2.requestGoodsDetail((ActivityCallback2) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    activity2.handleLoginExpired();
                }
                else {
                    ((ListInvoker) this.payload).invoke(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string = activity2.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                ((ListInvoker) this.payload).invoke(string);
            }
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        activity2.handleUpdateFailure("(queryGoods)success response: " + s2);
        final ResponseData responseData2 = (ResponseData) new Gson().fromJson(s2, new GoodsDetailToken().getType());
        if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
            final ResponseQueryGoodsDetail responseQueryGoodsDetail = (ResponseQueryGoodsDetail) responseData2.getData();
            List goods;
            // Missing data or a missing list becomes EmptyItemList, so goodsList is never null
            // after "Y".
            if (responseQueryGoodsDetail == null || (goods = responseQueryGoodsDetail.getList()) == null) {
                goods = kotlin.collections.CollectionsKt.emptyList();
            }
            activity2.goodsList = goods;
            // The list is written back to JSON and stored under "queryGoodsDeatil", spelled as the
            // key is used. When data is null, "" is stored. When data is present but its list is
            // null, Gson writes the text "null" instead.
            String json = null;
            final ResponseQueryGoodsDetail goodsDetail = (ResponseQueryGoodsDetail) responseData2.getData();
            if (goodsDetail != null) {
                json = new Gson().toJson(goodsDetail.getList());
            }
            activity2.putSecureValue("queryGoodsDeatil", json == null ? "" : json);
            // Posted after goodsList and the stored JSON are both set.
            activity2.runOnUiThread(new ActionRunnable(activity2, 1));
        }
        else {
            ((ListInvoker) this.payload).invoke(responseData2.getMsg());
        }
    }
}
