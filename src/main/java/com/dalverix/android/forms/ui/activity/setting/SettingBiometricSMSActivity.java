/*
 * Shows an SMS verification screen. onCreate fills the prompt with the stored phone number after
 * passing it through Validators.maskValue, wires the verify and cancel actions, and sends the view
 * model's final result to BiometricSmsResultHandler.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricSMSViewModel;

import ixravio.ActivityViewModelSupplier;
import ixravio.BiometricSmsAction;
import ixravio.BiometricSmsResultHandler;
import ixravio.LiveDataObserver;
import ixravio.StringIds2;
import ixravio.TopicQueueBinding;
import ixravio.Validators;
import ixravio.ViewActions;
import ixravio.ViewModelFactoryProvider2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class SettingBiometricSMSActivity extends BaseActivity {

    public TopicQueueBinding binding;

    public final ViewModelLazy viewModel;

    /**
     * Computed by BiometricSmsAction kind 2 on its first getValue and cached after that.
     */
    public final Lazy phoneNumber;

    public SettingBiometricSMSActivity() {
        ViewModelFactoryProvider2 factoryProducer = new ViewModelFactoryProvider2(this);
        // Nothing is built until getValue, and the first such call is the finalResult lookup in
        // onCreate.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BiometricSMSViewModel.class),
                new ActivityViewModelSupplier(this, 28), factoryProducer, new ActivityViewModelSupplier(this, 29));
        phoneNumber = LazyKt.lazy(new BiometricSmsAction(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TopicQueueBinding.inflate(getLayoutInflater());
        setContentView((ConstraintLayout) binding.root);

        // When no phone is stored, "" is still masked and shown.
        String phone = getSecureValue("phone", "");
        String sendCodeText = getString(StringIds2.sms_send_code, Validators.maskValue(phone));
        ((TextView) binding.queue).setText(sendCodeText);

        LinearLayout btnVerify = (LinearLayout) binding.topicKey;
        ViewActions.setClickAction(btnVerify, new BiometricSmsAction(this, 0));

        ImageView smsCancel = (ImageView) binding.helper;
        ViewActions.setClickAction(smsCancel, new BiometricSmsAction(this, 1));

        LiveData finalResult = ((BiometricSMSViewModel) viewModel.getValue()).getFinalResult();
        BiometricSmsResultHandler resultHandler = new BiometricSmsResultHandler(this);
        // Updates arrive only while the activity is at least started, and the observer is dropped
        // when it is destroyed.
        finalResult.observe(this, new LiveDataObserver(11, resultHandler));
    }
}
