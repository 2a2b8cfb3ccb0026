package com.dalverix.android.forms.ui.activity.login.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Map;

import ixravio.LoginRequest;
import ixravio.Repository;
import ixravio.d20;
import ixravio.pk;
import ixravio.pq;
import ixravio.u51;
import ixravio.un;
import ixravio.vb0;

public final class LoginViewModel extends ViewModel {
    public final un _result;
    public final Repository repository;
    private final vb0 result;

    public LoginViewModel() {
        // Null with bit 0 set, so a new Repository is built instead.
        this(null, 1, null);
    }

    public final vb0 getResult() {
        return this.result;
    }

    // Bit 0 of the mask selects a new default repository.
    public LoginViewModel(Repository repository, int i, d20 marker) {
        this((i & 1) != 0 ? new Repository() : repository);
    }

    public LoginViewModel(Repository repository) {
        this.repository = repository;
        // _result is public and this view model is handed to LoginRequest.
        this._result = u51.a(-2, 0, 6);
        // Built once here, so getResult returns the same object on every call.
        this.result = pq.t((pk) this._result);
    }

    public final void startSmsProcess(String token, Map<String, String> params) {
        pq.n(ViewModelKt.getViewModelScope(this), null, 0, new LoginRequest(this, token, params, null), 3);
    }
}
