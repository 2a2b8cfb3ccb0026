/*
 * Shows a screen with a tip text, a back button and a confirm button. The constructor registers an
 * activity-result launcher whose results go to MultiCallbackAdapter. onCreate inflates a
 * data-binding layout, puts the lazily computed tip text into it, attaches the click handlers and
 * adds a back-press callback.
 */
package com.dalverix.android.forms.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import ixravio.BackCallback;
import ixravio.MultiCallbackAdapter;
import ixravio.NavigationClickListener;
import ixravio.ResourceIdConstants;
import ixravio.SeExpiredBinding;
import ixravio.SeExpiredLambda;
import ixravio.ViewActions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * [SeExpiredActivity] is an [android.app.Activity] shown when the user's SE has expired.
 *
 * It shows a tip text together with a back button and a confirm button.
 */
public final class SeExpiredActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public SeExpiredBinding binding;
    /**
     * Computed on the first getValue call, which happens in onCreate, and cached from then on.
     */
    public final Lazy tipMessage = LazyKt.lazy(new SeExpiredLambda(this, 1));
    /**
     * Registered during construction because AndroidX only accepts registerForActivityResult
     * before the activity reaches the STARTED state.
     */
    public final ActivityResultLauncher resultLauncher;

    public SeExpiredActivity() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackAdapter(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutFlags = SeExpiredBinding.LAYOUT_FLAGS;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and without attaching; the binding's root then becomes the
        // content view.
        SeExpiredBinding inflate = DataBindingUtil.inflate(layoutInflater, ResourceIdConstants.activity_se_tip, null, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        SeExpiredBinding seExpiredBinding = this.binding;
        if (seExpiredBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        seExpiredBinding.tipText.setText((String) this.tipMessage.getValue());
        SeExpiredBinding seExpiredBinding2 = this.binding;
        if (seExpiredBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        seExpiredBinding2.btnBack.setOnClickListener(new NavigationClickListener(this, 19));
        SeExpiredBinding seExpiredBinding3 = this.binding;
        if (seExpiredBinding3 != null) {
            LinearLayout linearLayout = seExpiredBinding3.btnConfirm;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "btnConfirm");
            // The confirm button is a LinearLayout, wired through ViewActions.setClickAction with
            // a SeExpiredLambda instead of a plain listener.
            ViewActions.setClickAction(linearLayout, new SeExpiredLambda(this, 0));
            // The callback is created enabled and tied to this activity as lifecycle owner, so it
            // stops receiving back presses when the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, new BackCallback(true, 3));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
