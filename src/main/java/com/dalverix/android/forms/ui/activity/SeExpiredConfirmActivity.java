/*
 * Shows a confirmation screen with a back button and a yes button, and reacts to the final
 * registration result exposed by SeExpiredConfirmViewModel. The view model is created lazily on
 * its first use in onCreate. Its result LiveData is observed with this activity as owner and
 * passed to a SeExpiredResponseHandler. The transition animation is set before super.onCreate,
 * using the helper that matches the platform version.
 */
package com.dalverix.android.forms.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.dalverix.android.forms.ui.activity.viewmodel.SeExpiredConfirmViewModel;

import ixravio.ActivityTransitions;
import ixravio.ActivityValueProvider;
import ixravio.ActivityViewModelSupplier;
import ixravio.BackCallback;
import ixravio.ViewModelFactoryProvider2;
import ixravio.LiveDataObserver;
import ixravio.NavigationClickListener;
import ixravio.ResourceIdConstants;
import ixravio.SeExpiredResponseHandler;
import ixravio.SteppedLinearBinding;
import ixravio.ViewActions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * [SeExpiredConfirmActivity] is the confirmation screen of the SE-expired flow.
 *
 * It offers a back button and a "yes" button and observes the final registration
 * result of its [SeExpiredConfirmViewModel].
 */
public final class SeExpiredConfirmActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public SteppedLinearBinding binding;
    /**
     * ViewModelLazy takes the view model class, a store producer, a factory producer and a
     * creation-extras producer in that order. The instance is created on the first getValue.
     */
    public final ViewModelLazy viewModel;

    public SeExpiredConfirmActivity() {
        ViewModelFactoryProvider2 defaultViewModelFactoryProvider = new ViewModelFactoryProvider2(this);
        kotlin.reflect.KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SeExpiredConfirmViewModel.class);
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, new ActivityViewModelSupplier(this, 16), defaultViewModelFactoryProvider, new ActivityViewModelSupplier(this, 17));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // On API 34 and up the ActivityTransitions helpers are used, and below that
        // overridePendingTransition(0, 0), which the platform deprecates from API 34, turns the
        // transition off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.clearActivityAnimation(this);
            ActivityTransitions.keepActivityInPlace(this);
        } else {
            overridePendingTransition(0, 0);
        }
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutFlags = SteppedLinearBinding.LAYOUT_FLAGS;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        SteppedLinearBinding inflate = DataBindingUtil.inflate(layoutInflater, ResourceIdConstants.activity_se_tip_confirm, null, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        SteppedLinearBinding steppedLinearBinding = this.binding;
        if (steppedLinearBinding != null) {
            steppedLinearBinding.btnBack.setOnClickListener(new NavigationClickListener(this, 20));
            SteppedLinearBinding steppedLinearBinding2 = this.binding;
            if (steppedLinearBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = steppedLinearBinding2.btnYes;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "btnYes");
            // The yes button is wired through ViewActions.setClickAction with an
            // ActivityValueProvider, while the back button uses a plain NavigationClickListener.
            ViewActions.setClickAction(linearLayout, new ActivityValueProvider(this, 21));
            ((SeExpiredConfirmViewModel) this.viewModel.getValue()).getFinalRegResult().observe(this, new LiveDataObserver(5, new SeExpiredResponseHandler(this)));
            // This registers an enabled back-press callback bound to this activity's lifecycle, as
            // the tip screen does, but with 4 as its second argument.
            getOnBackPressedDispatcher().addCallback(this, new BackCallback(true, 4));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
