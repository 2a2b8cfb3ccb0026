/*
 * Sends account and payment requests for a screen, each as one HttpApi.sendRequest call with the
 * caller's token, a fixed endpoint and HTTP method, and the request parameters. Each method pairs
 * its LiveData with a ResultCallback10 given its own number from 0 to 4, and passes the same
 * trailing 6 to sendRequest. queryPayAccount and insertEACHAccount share one endpoint, read with
 * GET and written with POST. Subclasses are built with a ReservedHolder, which is a fresh one by
 * default.
 */
package com.dalverix.android.forms.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import ixravio.HttpApi;
import ixravio.ReservedHolder;
import ixravio.ResultCallback10;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call returns a new LiveData that starts as ApiResponse.Progress. The same object is
 * handed to the request's callback.
 */
public abstract class ApiViewModel extends ViewModel {

    /**
     * Bit 1 of flags selects the default. With flags 1 (1 & 1 = 1) the given holder is ignored and
     * a new ReservedHolder is created; with flags 0 the caller's holder is kept. The no-argument
     * constructor passes 1.
     */
    public ApiViewModel(ReservedHolder resevedHolder, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0 ? new ReservedHolder() : resevedHolder);
    }

    public ApiViewModel(ReservedHolder repository) {
        // A null repository is rejected here with an exception from the Kotlin null check.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    private final ReservedHolder repository;

    /**
     * params is sent as given, so the caller must supply every field the endpoint expects.
     */
    public final MutableLiveData<ApiResponse> authorizeAccount(String token, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(params, "params");
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(ApiResponse.Progress.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 0);
        HttpApi.sendRequest(token, null, null, "https://api.forms.example/APECCS/ezway/v1/realname/verify/authorize-account", "POST", params, callback, 6);
        return liveData;
    }

    public final MutableLiveData<ApiResponse> delEACHPayAccount(String token, String userId) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The request body is a single-entry map holding only userId.
        Map body = MapsKt.mapOf(new Pair("userId", userId));
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(ApiResponse.Progress.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 1);
        HttpApi.sendRequest(token, null, null, "https://api.forms.example/APECCS/ezway/v1/user/eACH-deleAccount", "POST", body, callback, 6);
        return liveData;
    }

    public final MutableLiveData<ApiResponse> eddyApply(String token, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(params, "params");
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(ApiResponse.Progress.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 2);
        HttpApi.sendRequest(token, null, null, "https://api.forms.example/APECCS/ezway/v1/payment/edda-apply", "POST", params, callback, 6);
        return liveData;
    }

    public final MutableLiveData<ApiResponse> insertEACHAccount(String token, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(params, "params");
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(ApiResponse.Progress.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 3);
        HttpApi.sendRequest(token, null, null, "https://api.forms.example/APECCS/ezway/v1/user/eACH-account", "POST", params, callback, 6);
        return liveData;
    }

    /**
     * Same endpoint as insertEACHAccount, but read with GET and with userId as the only parameter.
     */
    public final MutableLiveData<ApiResponse> queryPayAccount(String token, String userId) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Map<String, String> params = MapsKt.mapOf(new Pair("userId", userId));
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(ApiResponse.Progress.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 4);
        HttpApi.sendRequest(token, null, null, "https://api.forms.example/APECCS/ezway/v1/user/eACH-account", "GET", params, callback, 6);
        return liveData;
    }

    public ApiViewModel() {
        this(null, 1, null);
    }
}
