package com.dalverix.android.forms.ui.activity.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.dalverix.android.forms.model.ServerApiResponse;

import java.lang.reflect.Type;

import ixravio.AuthRepository;
import ixravio.BiometricVerifyCoroutine;
import ixravio.SdkResultSender;
import ixravio.af1;
import ixravio.bs1;
import ixravio.d20;
import ixravio.es1;
import ixravio.gz;
import ixravio.m01;
import ixravio.pq;
import ixravio.u51;
import ixravio.un;

/**
 * Shared base for biometric verification; a concrete subclass chooses the verification type passed
 * to startVerifyProcess.
 */
public abstract class BiometricAuthViewModel extends ViewModel {
    public final AuthRepository repository;
    private final MutableLiveData<ServerApiResponse> verifyResult = new MutableLiveData<>();
    /**
     * Same object as verifyResult, typed read-only; getVerifyResult hands out the mutable one.
     */
    private final LiveData<ServerApiResponse> finalLoginResult = this.verifyResult;
    public final m01 _sdkRequestEvent = gz.a();
    private final bs1 sdkRequestEvent = new af1((es1) this._sdkRequestEvent);
    public final un sdkResultChannel = u51.a(0, 0, 7);

    public BiometricAuthViewModel() {
        // Passes null with bit 0 set, so a new AuthRepository is built and the null is never
        // stored.
        this(null, 1, null);
    }

    public final LiveData<ServerApiResponse> getFinalLoginResult() {
        return this.finalLoginResult;
    }

    public final bs1 getSdkRequestEvent() {
        return this.sdkRequestEvent;
    }

    public final MutableLiveData<ServerApiResponse> getVerifyResult() {
        return this.verifyResult;
    }

    public final void startVerifyProcess(String token, String userAgent, String uuid, String type, String phoneNumber, String sdkStartData) {
        Gson gson = new Gson();
        Type sdkStartDataType = new StringMapTypeToken().getType();
        // The coroutine takes type before uuid, unlike this method; both are Strings, so a swap
        // would still compile.
        pq.n(ViewModelKt.getViewModelScope(this), null, 0, new BiometricVerifyCoroutine(this, gson, sdkStartData, sdkStartDataType, token, userAgent, type, uuid, phoneNumber, null), 3);
    }

    public final void onSdkSuccess(String content) {
        // viewModelScope is cancelled when this view model is cleared.
        pq.n(ViewModelKt.getViewModelScope(this), null, 0, new SdkResultSender(this, content, null), 3);
    }

    // Bit 0 of the mask selects a new default repository.
    public BiometricAuthViewModel(AuthRepository authRepository, int i, d20 marker) {
        this((i & 1) != 0 ? new AuthRepository() : authRepository);
    }

    public BiometricAuthViewModel(AuthRepository repository) {
        this.repository = repository;
    }
}
