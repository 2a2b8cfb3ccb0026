/*
 * Shows the biometric unbind screen and reacts to the unbind result. onCreate checks the layout's
 * child views, builds a ComponentHolder from the root and the close, confirm and back views, sets
 * the content view and gives three views SettingBiometricUnbindClickListener instances marked 0, 1
 * and 2. It then obtains the BiometricUnbindViewModel through the lazy holder created in the
 * constructor. It observes that view model's final-result LiveData, handing each value to an
 * UnbindResultListener bound to this activity.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricUnbindViewModel;

import ixravio.SettingBiometricUnbindClickListener;
import ixravio.ComponentHolder;
import ixravio.ViewModelStoreProvider;
import ixravio.ResourceIdConstants;
import ixravio.ViewModelFactoryProvider2;
import ixravio.ViewActions;
import ixravio.LiveDataObserver;
import ixravio.UnbindResultListener;
import ixravio.ViewIds2;

import kotlin.jvm.internal.Reflection;

public final class SettingBiometricUnbindActivity extends BaseActivity {
    public static final int STABLE = 0;

    public ComponentHolder binding;
    /**
     * Built with the activity but creates the view model only on its first getValue call and
     * caches it for later calls; onCreate reads it only after super.onCreate and setContentView.
     */
    public final ViewModelLazy viewModel$delegate;

    public SettingBiometricUnbindActivity() {
        // The arguments are the view model class, the store producer, the factory producer and the
        // extras producer; both ViewModelStoreProvider arguments wrap this activity and differ
        // only in their integer.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BiometricUnbindViewModel.class), new ViewModelStoreProvider(this, 2), new ViewModelFactoryProvider2(this), new ViewModelStoreProvider(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_setting_biometric_unbind, null, false);
        // Bind the layout's views; a missing view aborts with its resource name.
        int id = ViewIds2.btn_close;
        // Each lookup reuses id, so the throw at the end names the first view found missing, and
        // no later lookup runs after a failure.
        LinearLayout btnClose = ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = ViewIds2.btn_confirm;
            LinearLayout btnConfirm = ViewBindings.findChildViewById(view, id);
            if (btnConfirm != null) {
                id = ViewIds2.constraintLayout;
                // constraintLayout, image_state, layout_content, memo, setting_title and state
                // must exist, but the binding holds none of them.
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds2.image_state;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds2.layout_content;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIds2.memo;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = ViewIds2.setting_back;
                                ImageView settingBack = ViewBindings.findChildViewById(view, id);
                                if (settingBack != null) {
                                    id = ViewIds2.setting_title;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = ViewIds2.state;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            // The cast requires the layout's root to be a
                                            // ConstraintLayout.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            this.binding = new ComponentHolder(root, btnClose, btnConfirm, settingBack, 9);
                                            this.setContentView(root);

                                            ImageView backView = (ImageView) this.binding.fourth;
                                            ViewActions.setClickAction(backView, new SettingBiometricUnbindClickListener(this, 0));

                                            LinearLayout closeView = (LinearLayout) this.binding.second;
                                            ViewActions.setClickAction(closeView, new SettingBiometricUnbindClickListener(this, 1));

                                            LinearLayout confirmView = (LinearLayout) this.binding.third;
                                            ViewActions.setClickAction(confirmView, new SettingBiometricUnbindClickListener(this, 2));

                                            // The view model is first created here, and its
                                            // LiveData is observed with this activity as lifecycle
                                            // owner. Results therefore arrive only while the
                                            // activity is at least started, and the observer is
                                            // removed when the activity is destroyed.
                                            LiveData finalResult = ((BiometricUnbindViewModel) this.viewModel$delegate.getValue())
                                                    .getFinalResult();
                                            UnbindResultListener resultListener = new UnbindResultListener(this);
                                            finalResult.observe(this, new LiveDataObserver(13, resultListener));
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
        // Falls through here from any failed check; the binding, listeners and observer are never
        // set up on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
