package com.dalverix.android.forms.ui.activity.customs;

import android.os.Bundle;

import com.dalverix.android.forms.databinding.ActivityCustomsConfirmFinishBinding;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.ActivityValueProvider;
import ixravio.NavigationClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shown once an answer to customs went through (activity_customs_confirm_finish). Continue leads
 * back to the confirm screen when it came from there (extra customConfirmPage), else to the list.
 */
public final class CustomsConfirmFinishActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public final Lazy<Object> confirmLazy = LazyKt.lazy(new ActivityValueProvider(this, 3));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomsConfirmFinishBinding binding = ActivityCustomsConfirmFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnConfirmContinue.setOnClickListener(new NavigationClickListener(this, 2));
    }
}
