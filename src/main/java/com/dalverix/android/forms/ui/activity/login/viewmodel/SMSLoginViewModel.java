/*
 * Runs an SMS verification coroutine and exposes its ServerApiResponse results as a Flow backed by
 * a buffered Channel. startSmsVerifyProcess launches a SmsLoginCoroutine given this view model,
 * the token and the parameter map, and a HashHelper repository is injected or created by default.
 */
package com.dalverix.android.forms.ui.activity.login.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dalverix.android.forms.model.ServerApiResponse;

import java.util.Map;

import ixravio.HashHelper;
import ixravio.SmsLoginCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SMSLoginViewModel extends ViewModel {
    public final Channel<ServerApiResponse> _result;
    public final HashHelper repository;
    private final Flow<ServerApiResponse> result;

    public SMSLoginViewModel() {
        // Null with bit 0 set, so a new HashHelper (the user repository) is built instead.
        this(null, 1, null);
    }

    public final Flow<ServerApiResponse> getResult() {
        return this.result;
    }

    // Bit 0 of the mask selects a new default repository.
    public SMSLoginViewModel(HashHelper repository, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new HashHelper() : repository);
    }

    public SMSLoginViewModel(HashHelper repository) {
        this.repository = repository;
        // A buffer of default size with SUSPEND overflow: when it is full, the sender waits
        // instead of losing a result.
        this._result = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        // Wraps the channel, so it must come after it; each result goes to just one collector, and
        // a second collector would split the stream.
        this.result = FlowKt.receiveAsFlow(this._result);
    }

    public final void startSmsVerifyProcess(String token, Map<String, String> params) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SmsLoginCoroutine(this, token, params).invoke(continuation));
    }
}
