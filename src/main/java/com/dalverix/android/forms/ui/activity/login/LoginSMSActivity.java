/*
 * Shows the SMS login screen for a login record that is resolved lazily. If that record is null,
 * the activity finishes before any layout is inflated. Otherwise it shows the masked phone number,
 * wires two click actions, and collects the view model's result flow only while the screen is
 * started. A back callback is registered last.
 */
package com.dalverix.android.forms.ui.activity.login;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.login.viewmodel.SMSLoginViewModel;

import ixravio.ActivityViewModelSupplier;
import ixravio.BackCallback;
import ixravio.LoginInfo;
import ixravio.LoginSmsAction;
import ixravio.ResultCollector;
import ixravio.StringIds2;
import ixravio.TopicQueueBinding;
import ixravio.Validators;
import ixravio.ViewActions;
import ixravio.ViewModelFactoryProvider2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * 簡訊驗證登入頁面
 */
public final class LoginSMSActivity extends BaseActivity {

    /**
     * ViewModelLazy gets the view model class, a store supplier (index 8), a factory provider and
     * a creation-extras supplier (index 9). The instance is created on the first getValue call and
     * held by the store.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SMSLoginViewModel.class),
            new ActivityViewModelSupplier(
                    this,
                    8
            ),
            new ViewModelFactoryProvider2(
                    this
            ),
            new ActivityViewModelSupplier(
                    this,
                    9
            )
    );


    /**
     * Resolved on first access by the LoginSmsAction with index 6 and then cached, so the null
     * check and the later read see the same object.
     */
    public final Lazy loginInfo = LazyKt.lazy(new LoginSmsAction(this, 6));

    public TopicQueueBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning early leaves binding null and skips every flow and listener setup.
        if(loginInfo.getValue() == null){
            finish();
            return;
        }

        binding = TopicQueueBinding.inflate(getLayoutInflater());

        setContentView((ConstraintLayout) binding.root);

        LoginInfo data = (LoginInfo) loginInfo.getValue();
        // A null phone number falls back to "", so Validators.maskValue never receives null.
        String phoneNumber = data == null || data.phoneNumber == null ? "" : data.phoneNumber;

        // The masked number is passed as the format argument of the sms_send_code string.
        String phoneDescription = getString(
                StringIds2.sms_send_code,
                Validators.maskValue(phoneNumber)
        );
        ((TextView) binding.queue).setText(phoneDescription);

        LinearLayout linearLayout = (LinearLayout) binding.topicKey;

        // The row and the image get separate actions, indices 0 and 1, on the same activity.
        ViewActions.setClickAction(linearLayout, new LoginSmsAction(this, 0));

        ImageView imageView = (ImageView) binding.helper;

        ViewActions.setClickAction(imageView, new LoginSmsAction(this, 1));


        // flowWithLifecycle collects only while the lifecycle is at least STARTED, stops when the
        // activity drops below that, and restarts when it returns.
        Flow resultFlow = FlowExtKt.flowWithLifecycle(
                ((SMSLoginViewModel) viewModel.getValue()).getResult(),
                getLifecycle(),
                Lifecycle.State.STARTED
        );
        // Each result is passed to ResultCollector. The job runs in the lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        FlowKt.launchIn(
                FlowKt.onEach(
                        resultFlow,
                        new ResultCollector(
                                this,
                                null
                        )
                ),
                LifecycleOwnerKt.getLifecycleScope(this)
        );

        // Registered with the activity as lifecycle owner; index 1 here differs from the 0 used by
        // the declaration result screen.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(
                /* enabled = */true,
                1
        ));
    }

    public static final int DEFAULT_VALUE = 0;
}
