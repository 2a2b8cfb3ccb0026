package com.dalverix.android.forms.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import ixravio.AbstractBase;
import ixravio.HttpApi;
import ixravio.LoadingState;
import ixravio.PaymentEndpoints;
import ixravio.PaymentType;
import ixravio.ReservedHolder;
import ixravio.ResultCallback10;
import ixravio.d20;
import ixravio.h31;
import ixravio.nl0;
import ixravio.zu0;

import okhttp3.OkHttpClient;

/**
 * Each call returns a new LiveData that starts as LoadingState. The same object is handed to the
 * request's callback.
 */
public abstract class ApiViewModel extends ViewModel {

    /**
     * If bit 0 of flags is set, the passed holder is ignored and a new ReservedHolder is used. The
     * marker argument is never read.
     */
    public ApiViewModel(ReservedHolder resevedHolder, int flags, d20 marker) {
        this((flags & 1) != 0 ? new ReservedHolder() : resevedHolder);
    }

    public ApiViewModel(ReservedHolder repository) {
        nl0.i(repository, "repository");
        this.repository = repository;
    }

    private final ReservedHolder repository;

    /**
     * The params map is sent unchanged as the POST body.
     */
    public final MutableLiveData<AbstractBase> authorizeAccount(String token, Map<String, String> params) {
        nl0.i(token, "token");
        nl0.i(params, "params");
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(LoadingState.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 0);
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.request(token, null, null, "https://api.forms.example/APECCS/ezway/v1/realname/verify/authorize-account", "POST", params, callback, 6);
        return liveData;
    }

    public final MutableLiveData<AbstractBase> delEACHPayAccount(String token, String userId) {
        nl0.i(token, "token");
        nl0.i(userId, "userId");
        // The body holds only userId.
        Map body = zu0.p(new h31("userId", userId));
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(LoadingState.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 1);
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.request(token, null, null, "https://api.forms.example/APECCS/ezway/v1/user/eACH-deleAccount", "POST", body, callback, 6);
        return liveData;
    }

    public final MutableLiveData<AbstractBase> eddyApply(String token, Map<String, String> params) {
        nl0.i(token, "token");
        nl0.i(params, "params");
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(LoadingState.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 2);
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.request(token, null, null, "https://api.forms.example/APECCS/ezway/v1/payment/edda-apply", "POST", params, callback, 6);
        return liveData;
    }

    public final MutableLiveData<AbstractBase> insertEACHAccount(String token, Map<String, String> params) {
        nl0.i(token, "token");
        nl0.i(params, "params");
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(LoadingState.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 3);
        PaymentType paymentType = PaymentType.DEFAULT;
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.request(token, null, null, "https://api.forms.example/APECCS/ezway/v1/user/eACH-account", "POST", params, callback, 6);
        return liveData;
    }

    /**
     * Same path as insertEACHAccount; only the HTTP method differs, GET here with userId as the
     * only parameter.
     */
    public final MutableLiveData<AbstractBase> queryPayAccount(String token, String userId) {
        nl0.i(token, "token");
        nl0.i(userId, "userId");
        Map<String, String> params = zu0.p(new h31("userId", userId));
        this.repository.getClass();
        MutableLiveData liveData = new MutableLiveData(LoadingState.INSTANCE);
        ResultCallback10 callback = new ResultCallback10(liveData, 4);
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.request(token, null, null, "https://api.forms.example/APECCS/ezway/v1/user/eACH-account", "GET", params, callback, 6);
        return liveData;
    }

    /**
     * Passes flags 1, so the default ReservedHolder is always created here.
     */
    public ApiViewModel() {
        this((ReservedHolder) null, 1, (d20) null);
    }
}
