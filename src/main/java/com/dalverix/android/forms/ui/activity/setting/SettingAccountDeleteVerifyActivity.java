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

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAccountDeleteVerifyViewModel;

import java.util.LinkedHashMap;

import ixravio.AccountDeleteResponseHandler;
import ixravio.AccountDeleteVerifyBinding;
import ixravio.AccountDeleteVerifyCollector;
import ixravio.ActivityViewModelSupplier;
import ixravio.AuthVerifyCallback;
import ixravio.CoreUtils;
import ixravio.DefaultViewModelFactoryProvider3;
import ixravio.DeleteVerifyLambda;
import ixravio.KClassReference;
import ixravio.LazyValue;
import ixravio.LiveDataObserver;
import ixravio.MapUtils;
import ixravio.MathUtils2;
import ixravio.NavigationClickListener;
import ixravio.PasswordToggleFunction;
import ixravio.ResourceIdConstants;
import ixravio.ValuePair;
import ixravio.ViewActions;

/**
 * Screen that runs the security check before an account is deleted. When biometrics are enabled,
 * the check starts as soon as the screen opens.
 */
public final class SettingAccountDeleteVerifyActivity extends BaseActivity {

    public AccountDeleteVerifyBinding binding;

    /**
     * Computed on first getValue() and then cached for the life of this activity.
     */
    public final LazyValue primary = CoreUtils.lazy(new DeleteVerifyLambda(this, 5));

    /**
     * Read in requestAccountDeletion, where it becomes the "description" request parameter.
     */
    public final LazyValue description = CoreUtils.lazy(new DeleteVerifyLambda(this, 2));

    public final ViewModelLazy viewModel;

    public SettingAccountDeleteVerifyActivity() {
        DefaultViewModelFactoryProvider3 factoryProducer = new DefaultViewModelFactoryProvider3(this);
        // ViewModelLazy does not touch the activity until getValue(), so it is safe to build it in
        // the constructor, before onCreate.
        viewModel = new ViewModelLazy<>(KClassReference.of(SettingAccountDeleteVerifyViewModel.class),
                new ActivityViewModelSupplier(this, 18), factoryProducer, new ActivityViewModelSupplier(this, 19));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = (AccountDeleteVerifyBinding) ViewDataBinding.inflateInternal(layoutInflater,
                ResourceIdConstants.activity_setting_delete_account_verify, null, false, defaultComponent);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(this);
        binding.setVm(getViewModel());
        // The flag is set once here and never refreshed by this class.
        binding.setFlag(isBioStateEnabled());
        setContentView(binding.getRoot());

        NavigationClickListener backListener = new NavigationClickListener(this, 21);
        binding.secondLayout.setOnClickListener(backListener);

        LinearLayout btnConfirm = binding.btnConfirm;
        ViewActions.setClickAction(btnConfirm, new DeleteVerifyLambda(this, 0));

        LinearLayout btnBiometric = binding.btnBiometric;
        ViewActions.setClickAction(btnBiometric, new DeleteVerifyLambda(this, 1));

        LiveData seVisible = getViewModel().getSeVisible();
        PasswordToggleFunction seVisibleObserver = new PasswordToggleFunction(this, 0);
        seVisible.observe(this, new LiveDataObserver(6, seVisibleObserver));

        LiveData finalLoginResult = getViewModel().getFinalLoginResult();
        AccountDeleteResponseHandler responseHandler = new AccountDeleteResponseHandler(this);
        finalLoginResult.observe(this, new LiveDataObserver(6, responseHandler));

        // This runs only after the binding and both observers are set up.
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
        // A missing token or account falls back to "", and the request is still sent.
        String token = getSecureValue("loginToken", "");
        // A throwaway WebView is created only to read the default user agent. It must run on the
        // main thread.
        String ua = new WebView(this).getSettings().getUserAgentString();
        String account = getSecureValue("account", "");
        ValuePair userId = new ValuePair("userId", account);
        String descriptionValue = (String) description.getValue();
        // The linked map keeps insertion order: userId first, then description.
        LinkedHashMap params = MapUtils.linkedMapOf(userId, new ValuePair("description", descriptionValue));
        getAuthentication().authorize(new AuthVerifyCallback(this, token, ua, params, 3));
        // Tied to the activity's lifecycle scope, which is cancelled when the activity is
        // destroyed.
        MathUtils2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                new AccountDeleteVerifyCollector(this, null), 3);
    }
}
