/*
 * Shows the biometric terms screen: onCreate inflates the layout, checks that each expected child
 * view is present, wraps the kept views in a TopicQueueBinding and installs the root as the
 * content view. It then makes the terms text scrollable and gives three views their own
 * SettingBiometricTermsClickListener on this activity, told apart only by the integers 0, 1 and 2.
 * If any child view is missing, setup stops before the content view is set.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.SettingBiometricTermsClickListener;
import ixravio.TopicQueueBinding;
import ixravio.ResourceIdConstants;
import ixravio.ViewActions;
import ixravio.ViewIds2;

public final class SettingBiometricTermsActivity extends BaseActivity {
    public static final int STABLE = 0;

    /**
     * Assigned only after every lookup in onCreate succeeds; the wiring below reads its fields, so
     * it stays null if onCreate throws.
     */
    public TopicQueueBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_setting_biometric_terms, null, false);
        // Bind the layout's views; a missing view aborts with its resource name.
        int id = ViewIds2.btn_close;
        // id is reassigned before each lookup so that, when one fails, the throw at the end names
        // that view rather than an earlier one.
        LinearLayout btnClose = ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = ViewIds2.btn_confirm;
            LinearLayout btnConfirm = ViewBindings.findChildViewById(view, id);
            if (btnConfirm != null) {
                id = ViewIds2.constraintLayout;
                // constraintLayout, layout_confirm and setting_title are only checked for
                // presence; the binding keeps none of them, but the layout must still contain
                // them.
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds2.layout_confirm;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds2.setting_back;
                        ImageView settingBack = ViewBindings.findChildViewById(view, id);
                        if (settingBack != null) {
                            id = ViewIds2.setting_terms;
                            TextView settingTerms = ViewBindings.findChildViewById(view, id);
                            if (settingTerms != null) {
                                id = ViewIds2.setting_title;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    // The cast requires the inflated root itself to be a
                                    // ConstraintLayout; any other root type fails here with a
                                    // ClassCastException rather than the missing-view message.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new TopicQueueBinding(root, btnClose, settingBack, btnConfirm,
                                            settingTerms, 5);
                                    // Once the root is shown, the binding's TextView gets a
                                    // ScrollingMovementMethod so terms text longer than the view
                                    // scrolls within it.
                                    this.setContentView(root);

                                    ((TextView) this.binding.queue).setMovementMethod(new ScrollingMovementMethod());

                                    ImageView backView = (ImageView) this.binding.helper;
                                    ViewActions.setClickAction(backView, new SettingBiometricTermsClickListener(this, 0));

                                    LinearLayout closeView = (LinearLayout) this.binding.topicKey;
                                    ViewActions.setClickAction(closeView, new SettingBiometricTermsClickListener(this, 1));

                                    LinearLayout confirmView = (LinearLayout) this.binding.separator;
                                    ViewActions.setClickAction(confirmView, new SettingBiometricTermsClickListener(this, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from a failed check at any depth; no binding or content view has been set by
        // this point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
