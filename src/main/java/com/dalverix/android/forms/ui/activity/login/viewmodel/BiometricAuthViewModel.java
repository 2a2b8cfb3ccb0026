/*
 * Runs a biometric verification as a coroutine in the view model's scope and links it to the UI
 * through three shared objects: a LiveData of ServerApiResponse, a SharedFlow of request strings
 * and a rendezvous Channel of result strings. startVerifyProcess hands this view model, a Gson map
 * type and the raw start data to biometricVerifyCoroutine, and onSdkSuccess launches an
 * SdkResultSender with the SDK's content. Subclasses choose the verification type, and the
 * repository defaults to a new AuthRepository.
 */
package com.dalverix.android.forms.ui.activity.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.dalverix.android.forms.model.ServerApiResponse;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import ixravio.AuthRepository;
import ixravio.BiometricVerifyCoroutineKt;
import ixravio.SdkResultSender;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class BiometricAuthViewModel extends ViewModel {
    public final AuthRepository repository;
    private final MutableLiveData<ServerApiResponse> verifyResult = new MutableLiveData<>();
    /**
     * Same object as verifyResult, typed read-only; it must be declared after verifyResult, since
     * an earlier initializer would capture null.
     */
    private final LiveData<ServerApiResponse> finalLoginResult = this.verifyResult;
    /**
     * Replay 0 and no extra buffer: emit suspends until every current subscriber takes the value,
     * and with no subscriber the value is dropped.
     */
    public final MutableSharedFlow<String> _sdkRequestEvent = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final SharedFlow<String> sdkRequestEvent = FlowKt.asSharedFlow(this._sdkRequestEvent);
    /**
     * Capacity 0 makes this a rendezvous channel: a send suspends until a receive takes the
     * string.
     */
    public final Channel<String> sdkResultChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public BiometricAuthViewModel() {
        this(null, 1, null);
    }

    public final LiveData<ServerApiResponse> getFinalLoginResult() {
        return this.finalLoginResult;
    }

    public final SharedFlow<String> getSdkRequestEvent() {
        return this.sdkRequestEvent;
    }

    public final MutableLiveData<ServerApiResponse> getVerifyResult() {
        return this.verifyResult;
    }

    public final void startVerifyProcess(String token, String userAgent, String uuid, String type, String phoneNumber, String sdkStartData) {
        Gson gson = new Gson();
        // Target type Map<String, Object> for parsing sdkStartData, built on each call along with
        // a new Gson.
        Type sdkStartDataType = new TypeToken<Map<String, Object>>() {}.getType();
        // The job belongs to viewModelScope, so clearing the view model cancels it; type is passed
        // ahead of uuid, unlike this method's parameter order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BiometricVerifyCoroutineKt.biometricVerifyCoroutine(this, gson, sdkStartData, sdkStartDataType,
                        token, userAgent, type, uuid, phoneNumber, continuation));
    }

    public final void onSdkSuccess(String content) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SdkResultSender(this, content).invoke(scope, continuation));
    }

    // Bit 0 of the mask selects a new default repository.
    public BiometricAuthViewModel(AuthRepository authRepository, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new AuthRepository() : authRepository);
    }

    public BiometricAuthViewModel(AuthRepository repository) {
        this.repository = repository;
    }
}
