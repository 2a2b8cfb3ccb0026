/*
 * Data binding of the biometric settings screen. The constructor hands the component and root to
 * ViewDataBinding with three observable slots and keeps six views of the layout. The flag and view
 * model the layout binds to arrive through the two abstract setters.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricViewModel;

/**
 * Abstract data binding for the biometric settings screen (activity_setting_biometric). Subclasses
 * implement the two setters.
 */
public abstract class BiometricBinding extends ViewDataBinding {

    public final LinearLayout btnBiometric;

    public final ConstraintLayout unbindLayout;

    public final ImageView settingBack;

    public final ImageView authButton;

    public final ImageView loginButton;

    public final ImageView paymentButton;

    /**
     * A boxed Boolean, so null, the value before any setter call, is distinct from false.
     */
    public Boolean biometricEnabled;

    /**
     * Null until setViewModel is given one; the three observed fields belong to this view model.
     */
    public BiometricViewModel viewModel;

    public abstract void setBiometricEnabled(Boolean biometricEnabled);

    public abstract void setViewModel(BiometricViewModel viewModel);

    /**
     * The component is passed straight to ViewDataBinding, and the six views are kept exactly as
     * given.
     */
    public BiometricBinding(Object component, View root, LinearLayout btnBiometric, ConstraintLayout unbindLayout,
                            ImageView settingBack, ImageView authButton, ImageView loginButton, ImageView paymentButton) {
        // Three observed fields: the view model's bioAuth, bioLogin and bioPay.
        super(component, root, 3);
        this.btnBiometric = btnBiometric;
        this.unbindLayout = unbindLayout;
        this.settingBack = settingBack;
        this.authButton = authButton;
        this.loginButton = loginButton;
        this.paymentButton = paymentButton;
    }
}
