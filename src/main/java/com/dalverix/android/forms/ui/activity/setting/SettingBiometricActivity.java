/*
 * Shows the biometric settings screen. The constructor sets up a lazy BiometricViewModel and
 * registers three activity-result launchers. onCreate inflates the data-bound layout, loads switch
 * states from secure storage, wires the back, biometric and three toggle buttons, starts a
 * BiometricSettingCollector coroutine and sends two view-model results to
 * SettingBiometricResultHandler. refreshBiometricState copies stored flags into the binding and
 * view model, and onNewIntent runs it again. checkTwidAndStartVerify stores a transaction id, a
 * verify type and a callback in public fields before running BiometricSettingAction kind 0, so
 * those fields are state shared with whatever runs after it.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ixravio.ActivityResultLambda;
import ixravio.ActivityViewModelSupplier;
import ixravio.BiometricBinding;
import ixravio.BiometricSettingAction;
import ixravio.BiometricSettingCollector;
import ixravio.BiometricToggleListener;
import ixravio.LiveDataObserver;
import ixravio.PublishLaunchFunction;
import ixravio.ResourceIdConstants;
import ixravio.ResultCallback4;
import ixravio.ServiceFactory;
import ixravio.SettingBiometricResultHandler;
import ixravio.ViewModelFactoryProvider2;
import ixravio.VerifyType;
import ixravio.ViewActions;

public final class SettingBiometricActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;

    /**
     * Set in onCreate; refreshBiometricState dereferences it, so that method must not run before
     * onCreate.
     */
    public BiometricBinding binding;

    public final ViewModelLazy viewModel;

    public final ActivityResultLauncher payResultLauncher;

    public final ActivityResultLauncher loginResultLauncher;

    public final ActivityResultLauncher registerResultLauncher;

    public SettingBiometricActivity() {
        ViewModelFactoryProvider2 factoryProducer = new ViewModelFactoryProvider2(this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BiometricViewModel.class),
                new ActivityViewModelSupplier(this, 26), factoryProducer, new ActivityViewModelSupplier(this, 27));
        // registerForActivityResult must be called before the activity is started, and calling it
        // during construction meets that rule. The three launchers deliver their results to
        // ActivityResultLambda kinds 0, 1 and 2, in the order declared.
        payResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultLambda(this, 0));
        loginResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultLambda(this, 1));
        registerResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = (BiometricBinding) DataBindingUtil.inflate(layoutInflater,
                ResourceIdConstants.activity_setting_biometric, null, false, defaultComponent);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        setContentView(binding.getRoot());
        // Runs before any listener is attached, so the switches show stored values before the
        // first click.
        refreshBiometricState();

        ImageView settingBack = binding.settingBack;
        ViewActions.setClickAction(settingBack, new BiometricSettingAction(this, 1));

        LinearLayout btnBiometric = binding.btnBiometric;
        ViewActions.setClickAction(btnBiometric, new BiometricSettingAction(this, 2));

        // BiometricToggleListener kind 0 toggles auth, 1 pay, 2 login: each goes on the binding's
        // button of the switch that it toggles.
        BiometricToggleListener payListener = new BiometricToggleListener(this, 0);
        binding.authButton.setOnClickListener(payListener);

        BiometricToggleListener loginListener = new BiometricToggleListener(this, 1);
        binding.paymentButton.setOnClickListener(loginListener);

        BiometricToggleListener registerListener = new BiometricToggleListener(this, 2);
        binding.loginButton.setOnClickListener(registerListener);

        // Launched once per onCreate on the lifecycle scope and cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BiometricSettingCollector(this));

        LiveData updateSettingResult = getViewModel().getUpdateSettingResult();
        SettingBiometricResultHandler updateSettingHandler = new SettingBiometricResultHandler(this);
        updateSettingResult.observe(this, new LiveDataObserver(10, updateSettingHandler));

        LiveData finalResult = getViewModel().getFinalResult();
        SettingBiometricResultHandler resultHandler = new SettingBiometricResultHandler(this);
        // A second SettingBiometricResultHandler instance, so both results reach the same handler
        // type through separate objects.
        finalResult.observe(this, new LiveDataObserver(10, resultHandler));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate does not run again when an existing instance gets a new intent, so the stored
        // flags are re-read here.
        refreshBiometricState();
    }

    public final BiometricViewModel getViewModel() {
        return (BiometricViewModel) viewModel.getValue();
    }

    /**
     * The binding flag and the auth value come straight from isBioStateEnabled and
     * isBioAuthEnabled. Pay and login are each true only when biometric state is on and the stored
     * value is exactly "Y", and an absent key reads as "" and gives false. For example, state on,
     * pay "Y" and login "N" give pay true and login false.
     */
    public final void refreshBiometricState() {
        binding.setBiometricEnabled(isBioStateEnabled());
        getViewModel().updateBioAuth(isBioAuthEnabled());
        getViewModel().updateBioPay(isBioStateEnabled()
                && getSecureValue("com.dalverix.android.forms.bio.pay", "").equals("Y"));
        getViewModel().updateBioLogin(isBioStateEnabled()
                && getSecureValue("com.dalverix.android.forms.bio.login", "").equals("Y"));
    }

    public final void requestBiometricPermission() {
        PublishLaunchFunction callback = new PublishLaunchFunction(this, 0);
        // The biometric terms (announcement type "F"); an error does nothing more (PLACEHOLDER_4).
        requestAnnouncement("F", ServiceFactory.PLACEHOLDER_4, callback);
    }

    /** The telecom check under way: its transaction id, its verify type and who takes its answer. */
    public String twidTransactionId = "";
    public VerifyType twidVerifyType = VerifyType.TWID;
    /**
     * Null until checkTwidAndStartVerify runs.
     */
    public ResultCallback4 twidCallback;

    /**
     * The telecom mobile-ID check that the realname check asked for (status C): the phone-state
     * permission (BiometricSettingAction 0, request 1001), then AccountWatcher kind 22 sends the check
     * through MidProxy; its answer goes to callback (ShapeOwner: verified, the biometric terms next).
     */
    public final void checkTwidAndStartVerify(String transactionId, VerifyType verifyType, ResultCallback4 callback) {
        // A second call before the first check finishes overwrites all three fields.
        twidTransactionId = transactionId;
        twidVerifyType = verifyType;
        twidCallback = callback;
        // The fields are written before the action runs so that it and the steps after it can read
        // them.
        new BiometricSettingAction(this, 0).invoke();
    }
}
