package ixravio;

import android.os.Handler;
import android.os.Looper;

import com.dalverix.android.forms.ui.EzwayApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the answer of ezway/v1/user/logout after the time in the background ran out. Whatever the
 * server said (the flag), the stored login is cleared and the next action (the launch screen) runs
 * on the main thread.
 */
public final class LogoutCallback implements ListInvoker {
    public final int kind;
    public final EzwayApplication application;
    public final Function0<?> next;

    public LogoutCallback(int kind, EzwayApplication application, Function0<?> next) {
        this.kind = kind;
        this.application = application;
        this.next = next;
    }

    @Override
    public Object invoke(Object loggedOut) {
        SecureAppInfo store = application.secureAppInfo;
        store.putString("loginStatus", "");
        store.putString("loginToken", "");
        new Handler(Looper.getMainLooper()).post(next::invoke);
        return Unit.INSTANCE;
    }
}
