/*
 * Verification screen that offers a biometric section alongside the regular content. onCreate
 * inflates the binding and shows the biometric section only when biometrics are enabled and the
 * status is NORMAL. It wires the action, confirm and biometric buttons and observes the view
 * model's seVisible and final login results. When biometrics are enabled it calls startLogin at
 * once. startLogin authenticates with the stored login token, the WebView user agent and the
 * DialogUtil token, then launches a BiometricLifecycleCollector. resetLoadingState returns the
 * screen to its content view.
 */
package com.dalverix.android.forms.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricVerifyViewModel;

import java.util.concurrent.atomic.AtomicInteger;

import ixravio.ActivityViewModelSupplier;
import ixravio.AlertTask;
import ixravio.AuthVerifyCallback;
import ixravio.BiometricLifecycleCollector;
import ixravio.BiometricStatus;
import ixravio.BiometricVerifyBinding;
import ixravio.DialogUtil;
import ixravio.LayoutIds;
import ixravio.LiveDataObserver;
import ixravio.NavigationClickListener;
import ixravio.SeVisibleHandler;
import ixravio.ServerResponseHandler;
import ixravio.ViewActions;
import ixravio.ViewModelFactoryProvider2;

public final class BiometricVerifyActivity extends BaseActivity {
    public BiometricVerifyBinding binding;
    public final ViewModelLazy viewModel;
    public final Lazy<String> biometricHelper;
    public final Lazy<BiometricStatus> biometricState;
    public final int MAX_ATTEMPTS;
    public final AtomicInteger failedAttempts;
    public static final int REQUEST_NONE;

    public BiometricVerifyActivity() {
        // Following ViewModelLazy's argument order, suppliers 2 and 3 give the ViewModelStore and
        // the creation extras, and ViewModelFactoryProvider2 gives the factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BiometricVerifyViewModel.class), new ActivityViewModelSupplier(this, 2), new ViewModelFactoryProvider2(this), new ActivityViewModelSupplier(this, 3));
        // Both values come from AlertTask variants and are computed once, on first access;
        // biometricState is first read in onCreate.
        this.biometricHelper = LazyKt.lazy(() -> (String) new AlertTask(this, 4).invoke());
        this.biometricState = LazyKt.lazy(() -> (BiometricStatus) new AlertTask(this, 5).invoke());
        this.MAX_ATTEMPTS = 3;
        this.failedAttempts = new AtomicInteger(0);
    }

    public final BiometricVerifyViewModel getLoginViewModel() {
        return (BiometricVerifyViewModel) this.viewModel.getValue();
    }

    public final BiometricStatus getBiometricState() {
        return this.biometricState.getValue();
    }

    /**
     * Hides the biometric prompt, makes the content layout visible and closes
     * the loading dialog. Throws if called before onCreate has inflated the binding.
     */
    public static final void resetLoadingState(BiometricVerifyActivity activity) {
        BiometricVerifyBinding biometricVerifyBinding = activity.binding;
        if (biometricVerifyBinding != null) {
            biometricVerifyBinding.setShowBiometric(Boolean.FALSE);
            BiometricVerifyBinding biometricVerifyBinding2 = activity.binding;
            if (biometricVerifyBinding2 != null) {
                biometricVerifyBinding2.contentLayout.setVisibility(View.VISIBLE);
                activity.resetUi();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void startLogin() {
        // A missing token falls back to an empty string rather than null.
        String secureValue = getSecureValue("loginToken", "");
        // The WebView exists only to read the default user agent and is destroyed straight away. A
        // WebView must be created on the main thread, so startLogin must be called from it.
        WebView webView = new WebView(this);
        String ua = webView.getSettings().getUserAgentString();
        webView.destroy();
        String fcmToken = DialogUtil.Companion.getToken(this);
        // The callback captures all three values before authentication starts.
        getAuth().authenticate(new AuthVerifyCallback(this, secureValue, ua, fcmToken, 0));
        // The collector runs in the activity's lifecycle scope and is cancelled when the activity
        // is destroyed; each startLogin call launches another one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new BiometricLifecycleCollector(this).collect(continuation));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int flags = BiometricVerifyBinding.DEFAULT_MODE;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        BiometricVerifyBinding inflate = DataBindingUtil.inflate(layoutInflater, LayoutIds.activity_biometric_verify, null, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        inflate.setLifecycleOwner(this);
        // binding is assigned just above, so the nested null checks below only throw if it were
        // cleared in between. The throws at the bottom pair with each check, innermost first.
        BiometricVerifyBinding biometricVerifyBinding = this.binding;
        if (biometricVerifyBinding != null) {
            biometricVerifyBinding.setViewModel(getLoginViewModel());
            BiometricVerifyBinding biometricVerifyBinding2 = this.binding;
            if (biometricVerifyBinding2 != null) {
                boolean showBiometric = false;
                // Both conditions must hold, and this is the first read of the lazy
                // biometricState.
                if (isBioStateEnabled() && getBiometricState() == BiometricStatus.NORMAL) {
                    showBiometric = true;
                }
                biometricVerifyBinding2.setShowBiometric(Boolean.valueOf(showBiometric));
                BiometricVerifyBinding biometricVerifyBinding3 = this.binding;
                if (biometricVerifyBinding3 != null) {
                    setContentView(biometricVerifyBinding3.getRoot());
                    BiometricVerifyBinding biometricVerifyBinding4 = this.binding;
                    if (biometricVerifyBinding4 != null) {
                        biometricVerifyBinding4.actionLayout.setOnClickListener(
                                new NavigationClickListener(this, 1));
                        BiometricVerifyBinding biometricVerifyBinding5 = this.binding;
                        if (biometricVerifyBinding5 != null) {
                            LinearLayout btnConfirm = biometricVerifyBinding5.btnConfirm;
                            Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
                            // The confirm and biometric buttons get AlertTask variants 0 and 1,
                            // while the action layout uses a plain click listener.
                            ViewActions.setClickAction(btnConfirm, new AlertTask(this, 0));
                            BiometricVerifyBinding biometricVerifyBinding6 = this.binding;
                            if (biometricVerifyBinding6 != null) {
                                LinearLayout btnBiometric = biometricVerifyBinding6.btnBiometric;
                                Intrinsics.checkNotNullExpressionValue(btnBiometric, "btnBiometric");
                                ViewActions.setClickAction(btnBiometric, new AlertTask(this, 1));
                                // These observers receive values only while this activity is at
                                // least started, and they are removed when it is destroyed.
                                getLoginViewModel().getSeVisible().observe(this, new LiveDataObserver(0, new SeVisibleHandler(this, 0)));
                                getLoginViewModel().getFinalLoginResult().observe(this, new LiveDataObserver(0, new ServerResponseHandler(this)));
                                // Starting login depends only on isBioStateEnabled, not on the
                                // NORMAL status, so it also runs when the biometric section is
                                // hidden.
                                if (isBioStateEnabled()) {
                                    startLogin();
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    static {
        int i = 0;
        REQUEST_NONE = i;
    }
}
