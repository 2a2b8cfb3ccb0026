/*
 * Sends the mobile-ID real-name check as a multipart form and reports the server's answer to a
 * VerifyCallback. The form holds custId, the install uuid and every entry of params. It also holds
 * the idNo and tel arguments, unless params already has "idNo". The request runs on an IO thread,
 * and each callback method runs on the main thread.
 */
package com.dalverix.android.forms.util;

import android.content.Context;

import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.network.ApiClient;

import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;

/**
 * The mobile-ID real-name check: the customer's ID number and phone, with the screen's fields,
 * go to the server, and the callback hears whether they belong together (or the server's reason
 * why not).
 */
public class VerifyRequest {

    public interface VerifyCallback {
        /**
         * Gets the subscription, so the caller can dispose of it and stop the callbacks.
         */
        void onSubscribe(Disposable d);

        /**
         * Gets the response's success flag together with the server's message.
         */
        void onVerified(Boolean isVerified, String errorMsg);

        void onError(Throwable e);
    }

    public void send(Context context, Map<String, String> params, String custId, String idNo, String tel, VerifyCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("custId", custId == null ? "" : custId)
                .addFormDataPart("uuid", DeviceUtil2.getUuid(context));
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        // When params already carries "idNo", the idNo and tel arguments are both left out.
        if (!params.containsKey("idNo")) {
            body.addFormDataPart("idNo", idNo == null ? "" : idNo).addFormDataPart("tel", tel == null ? "" : tel);
        }
        ApiClient.getService().verifyRealName(body.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        // Called for each response emitted, with isSuccess and message passed as
                        // they come.
                        callback.onVerified(response.isSuccess(), response.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
