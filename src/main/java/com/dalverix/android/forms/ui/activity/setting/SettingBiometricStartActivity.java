/*
 * Runs biometric registration as soon as the screen opens and shows its state. onCreate inflates
 * the layout by hand and checks each required child view, throwing a NullPointerException that
 * names the first absent one. It then wraps the views in FcmSender, wires back and retry, observes
 * the view model's registration and refresh-info results, calls startRegistration and registers a
 * back callback. startRegistration reads the stored token, account and email and the WebView user
 * agent, calls startRegProcess and starts a collector coroutine. openCompleteScreen passes a
 * boolean result to SettingBiometricCompleteActivity and adds a failure message only when the
 * result is false.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricRegViewModel;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ixravio.ActivityFactoryInvoker;
import ixravio.BackCallback;
import ixravio.BiometricStartCollector;
import ixravio.BiometricStartLambda;
import ixravio.FcmSender;
import ixravio.LiveDataObserver;
import ixravio.RefreshInfoLambda;
import ixravio.RegResultLambda;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.ViewActions;
import ixravio.ViewIds2;
import ixravio.ViewModelStoreProvider;

public final class SettingBiometricStartActivity extends BaseActivity {

    public FcmSender binding;

    public final ViewModelLazy viewModel;

    // 重試次數管理
    public final int maxRetries;
    /**
     * Set once per instance, so a new activity instance starts counting again from 0.
     */
    public final AtomicInteger retryCounter;

    public SettingBiometricStartActivity() {
        ActivityFactoryInvoker factoryProducer = new ActivityFactoryInvoker(this);
        // The store producer is ViewModelStoreProvider kind 0, the extras producer is kind 1 and
        // the factory comes from ActivityFactoryInvoker; nothing is built until getValue.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BiometricRegViewModel.class),
                new ViewModelStoreProvider(this, 0), factoryProducer, new ViewModelStoreProvider(this, 1));
        maxRetries = 3;
        retryCounter = new AtomicInteger(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_setting_biometric_start, null, false);
        // id tracks the view id under check, so the error below names the first absent view.
        // constraintLayout, memo, setting_title, text_retry and time are only checked for
        // presence.
        int id = ViewIds2.btn_retry;
        LinearLayout btnRetry = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (btnRetry != null) {
            id = ViewIds2.constraintLayout;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds2.image_state;
                ImageView imageState = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageState != null) {
                    id = ViewIds2.layout_content;
                    ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutContent != null) {
                        id = ViewIds2.memo;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIds2.setting_back;
                            ImageView settingBack = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (settingBack != null) {
                                id = ViewIds2.setting_title;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = ViewIds2.state;
                                    TextView state = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (state != null) {
                                        id = ViewIds2.text_retry;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = ViewIds2.time;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new FcmSender(root, btnRetry, imageState, layoutContent,
                                                        settingBack, state);
                                                setContentView(root);

                                                ImageView backButton = (ImageView) binding.fifthView;
                                                ViewActions.setClickAction(backButton,
                                                        new BiometricStartLambda(this, 0));

                                                LinearLayout retryButton = (LinearLayout) binding.fourthView;
                                                ViewActions.setClickAction(retryButton,
                                                        new BiometricStartLambda(this, 1));

                                                LiveData finalRegResult = getViewModel().getFinalRegResult();
                                                RegResultLambda regResultObserver = new RegResultLambda(this);
                                                // Both observers use this activity as owner, so
                                                // results reach them only while it is at least
                                                // started.
                                                finalRegResult.observe(this, new LiveDataObserver(12, regResultObserver));

                                                LiveData refreshInfoResult = getViewModel().getRefreshInfoResult();
                                                RefreshInfoLambda refreshInfoObserver = new RefreshInfoLambda(this);
                                                refreshInfoResult.observe(this,
                                                        new LiveDataObserver(12, refreshInfoObserver));

                                                // Runs on every onCreate, including one after a
                                                // configuration change, so each new instance sends a
                                                // new registration request.
                                                startRegistration();

                                                // 攔截上一頁動作
                                                BackCallback callback = new BackCallback(true, 6);
                                                // The callback is enabled from the start and is
                                                // removed with this activity's lifecycle.
                                                getOnBackPressedDispatcher().addCallback(this, callback);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(errorMessage);
    }

    public final BiometricRegViewModel getViewModel() {
        return (BiometricRegViewModel) viewModel.getValue();
    }

    /**
     * A true result opens the screen with plain startActivity and only the result extra. A false
     * result also adds the bind-fail memo as the msg extra and opens through
     * startActivityWithAnim. This activity is not finished here.
     */
    public final void openCompleteScreen(boolean result) {
        Intent intent = new Intent(this, SettingBiometricCompleteActivity.class);
        intent.putExtra("com.dalverix.android.forms.result", result);
        if (!result) {
            intent.putExtra("com.dalverix.android.forms.msg", getString(StringIds2.setting_biometric_bind_fail_memo));
            startActivityWithAnim(intent);
            return;
        }
        startActivity(intent);
    }

    /**
     * 執行fido註冊
     */
    public final void startRegistration() {
        String token = getSecureValue("loginToken", "");
        String account = getSecureValue("account", "");
        String email = getSecureValue("email", "");
        // The WebView exists only to read the default user agent and is destroyed at once; this
        // must run on the main thread.
        WebView webView = new WebView(this);
        String ua = webView.getSettings().getUserAgentString();
        webView.destroy();
        // Values that are not stored are passed as "".
        Map params = MapsKt.mapOf(new Pair("userId", account), new Pair("email", email));
        BiometricRegViewModel model = getViewModel();
        // Throws NullPointerException before any request is made if the user agent is null.
        Objects.requireNonNull(ua);
        model.startRegProcess(token, ua, params);
        // Each call launches one more collector on the lifecycle scope, which is cancelled when
        // the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BiometricStartCollector(this));
    }
}
