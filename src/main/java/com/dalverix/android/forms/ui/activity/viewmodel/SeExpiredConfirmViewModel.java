/*
 * Exposes a registration result as read-only LiveData backed by the mutable _finalRegResult, and
 * starts a coroutine in the view model's scope whenever userSeReuse is called with a token and
 * parameters. The no-argument constructor reaches the one-argument one through a bitmask
 * constructor, which builds a fresh HashHelper when bit 0 is set.
 */
package com.dalverix.android.forms.ui.activity.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dalverix.android.forms.model.ServerApiResponse;

import java.util.Map;

import ixravio.AbstractHolder;
import ixravio.HashHelper;
import ixravio.RegistrationResultCoroutine;
import ixravio.VerifyUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SeExpiredConfirmViewModel extends ViewModel {
    public final MutableLiveData<ServerApiResponse> _finalRegResult;
    public final HashHelper repository;
    public final LiveData<ServerApiResponse> getFinalRegResult() {
        return this.finalRegResult;
    }
    private final LiveData<ServerApiResponse> finalRegResult;

    public SeExpiredConfirmViewModel() {
        // Passes mask 1, so the null repository argument is replaced by a new HashHelper.
        this(null, 1, null);
    }

    public SeExpiredConfirmViewModel(HashHelper repository) {
        super();
        VerifyUtilsKt.checkParameterNotNull(repository, "repository");
        this.repository = repository;
        this._finalRegResult = new MutableLiveData<>();
        this.finalRegResult = this._finalRegResult;
    }

    public final void userSeReuse(String token, Map<String, String> params) {
        VerifyUtilsKt.checkParameterNotNull(token, "token");
        VerifyUtilsKt.checkParameterNotNull(params, "params");
        // The job belongs to viewModelScope, so it is cancelled when the view model is cleared;
        // the work runs in RegistrationResultCoroutine, which gets this model, the token and the
        // params.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> new RegistrationResultCoroutine(this, token, params).invoke(scope, continuation));
    }

    public SeExpiredConfirmViewModel(HashHelper hashHelper, int i, AbstractHolder defaultConstructorMarker) {
        // Bit 0 of i picks the default: i = 1 ignores hashHelper and builds a new one, i = 0 uses
        // the argument.
        this((i & 1) != 0 ? new HashHelper() : hashHelper);
    }
}
