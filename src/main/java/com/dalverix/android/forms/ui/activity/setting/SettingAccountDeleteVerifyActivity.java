/*
 * Builds a data-bound verification screen. onCreate wires the view model, three click actions and
 * two LiveData observers, and when isBioStateEnabled is true it runs requestAccountDeletion at
 * once. requestAccountDeletion gathers the stored login token, the default WebView user agent and
 * an ordered userId/description map. It hands these to getAuth().authenticate through
 * AuthVerifyCallback kind 3 and starts an AccountDeleteVerifyCollector coroutine on the lifecycle
 * scope. The view model is created on the first getViewModel call, which onCreate makes after
 * super.onCreate.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAccountDeleteVerifyViewModel;

import java.util.LinkedHashMap;

import ixravio.AccountDeleteResponseHandler;
import ixravio.AccountDeleteVerifyBinding;
import ixravio.AccountDeleteVerifyCollector;
import ixravio.ActivityViewModelSupplier;
import ixravio.AuthVerifyCallback;
import ixravio.DeleteVerifyLambda;
import ixravio.LiveDataObserver;
import ixravio.NavigationClickListener;
import ixravio.PasswordToggleFunction;
import ixravio.ResourceIdConstants;
import ixravio.ViewActions;
import ixravio.ViewModelFactoryProvider2;

public final class SettingAccountDeleteVerifyActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * Assigned in onCreate and null before that, so nothing may touch it earlier.
     */
    public AccountDeleteVerifyBinding binding;

    public final Lazy<Object> primaryLazy = LazyKt.lazy(new DeleteVerifyLambda(this, 5));

    /**
     * Computed by DeleteVerifyLambda kind 2 on its first getValue, which happens in
     * requestAccountDeletion, then cached for this instance, so repeated requests send the same
     * description.
     */
    public final Lazy<Object> descriptionLazy = LazyKt.lazy(new DeleteVerifyLambda(this, 2));

    public final ViewModelLazy viewModel;

    public SettingAccountDeleteVerifyActivity() {
        // ViewModelLazy takes the view-model class, the store producer (supplier kind 18), the
        // factory producer and the creation-extras producer (supplier kind 19); nothing is built
        // until getValue.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingAccountDeleteVerifyViewModel.class),
                new ActivityViewModelSupplier(this, 18), new ViewModelFactoryProvider2(this), new ActivityViewModelSupplier(this, 19));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = DataBindingUtil.inflate(layoutInflater,
                ResourceIdConstants.activity_setting_delete_account_verify, null, false, defaultComponent);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // be observed and those views would not update.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // The flag is read once here, so a later change to the biometric state reaches the layout
        // only if something sets it again.
        binding.setFlag(isBioStateEnabled());
        setContentView(binding.getRoot());

        NavigationClickListener backListener = new NavigationClickListener(this, 21);
        binding.secondLayout.setOnClickListener(backListener);

        LinearLayout btnConfirm = binding.thirdLayout;
        ViewActions.setClickAction(btnConfirm, new DeleteVerifyLambda(this, 0));

        LinearLayout btnBiometric = binding.firstLayout;
        ViewActions.setClickAction(btnBiometric, new DeleteVerifyLambda(this, 1));

        LiveData seVisible = getViewModel().getSeVisible();
        PasswordToggleFunction seVisibleObserver = new PasswordToggleFunction(this, 0);
        // With this activity as owner, values arrive only while it is at least started, and the
        // observer is dropped when the activity is destroyed.
        seVisible.observe(this, new LiveDataObserver(6, seVisibleObserver));

        LiveData finalLoginResult = getViewModel().getFinalLoginResult();
        AccountDeleteResponseHandler responseHandler = new AccountDeleteResponseHandler(this);
        finalLoginResult.observe(this, new LiveDataObserver(6, responseHandler));

        // When biometric state is off, nothing in onCreate starts the request.
        if (isBioStateEnabled()) {
            requestAccountDeletion();
        }
    }

    public final SettingAccountDeleteVerifyViewModel getViewModel() {
        return (SettingAccountDeleteVerifyViewModel) viewModel.getValue();
    }

    /**
     * 刪除帳號安全性驗證
     */
    public final void requestAccountDeletion() {
        String token = getSecureValue("loginToken", "");
        // The WebView exists only to read its default user-agent string and is destroyed right
        // away; this must run on the main thread.
        WebView webView = new WebView(this);
        String ua = webView.getSettings().getUserAgentString();
        webView.destroy();
        String account = getSecureValue("account", "");
        String descriptionValue = (String) descriptionLazy.getValue();
        // linkedMapOf keeps insertion order, so userId comes before description.
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair("userId", account), new Pair("description", descriptionValue));
        getAuth().authenticate(new AuthVerifyCallback(this, token, ua, params, 3));
        // Each call launches one more collector, which is cancelled with the lifecycle scope when
        // the activity is destroyed; two calls leave two collectors running.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new AccountDeleteVerifyCollector(this).invoke(continuation));
    }

    /** A biometric step failed: the loading dialog closes (DeleteVerifyLambda 3 and 4). */
    public final void clearCachedAccount() {
        resetUi();
    }
}
