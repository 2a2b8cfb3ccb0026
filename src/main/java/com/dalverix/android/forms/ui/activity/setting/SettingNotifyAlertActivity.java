/*
 * Swaps in an alert layout for the parent notify-settings screen, doing its view setup inside the
 * overridden setupClickListeners hook. The method checks that each child view of the layout is
 * present and packs the kept ones into a ContentBinding stored in alertBinding. It wraps that in a
 * SettingNotifyBinding assigned to the inherited binding field and makes its root the content
 * view. It then runs the parent's setupClickListeners and adds two NotifyAlertCheckListener
 * handlers. One goes on the agree row, which also gets a custom accessibility delegate, and the
 * other goes on the agree-no-prompt CheckBox.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import ixravio.CustomAccessibilityDelegate;
import ixravio.ActivityValueProvider;
import ixravio.ViewIds2;
import ixravio.ResourceIdConstants;
import ixravio.SettingNotifyBinding;
import ixravio.StringIds2;
import ixravio.NotifyAlertCheckListener;
import ixravio.ContentBinding;

public final class SettingNotifyAlertActivity extends SettingNotifyActivity {
    public static final int STABLE = 0;

    /**
     * Typed references to this layout's views, set only on the success path; it is also wrapped
     * into the inherited binding, so both reach the same views.
     */
    public ContentBinding alertBinding;

    @Override
    public final void setupClickListeners() {
        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_setting_notify_alert, null, false);
        // Bind the layout's views; a missing view aborts with its resource name.
        int id = ViewIds2.agree_no_prompt;
        // id is updated before each lookup, so a failure at any depth reports the view that was
        // actually absent.
        CheckBox agreeNoPrompt = ViewBindings.findChildViewById(view, id);
        if (agreeNoPrompt != null) {
            id = ViewIds2.btn_area;
            // btn_area, constraintLayout, constraintLayout3, linearLayout3, setting_notify_title
            // and space_notify must exist but are not passed to ContentBinding.
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds2.btn_notify;
                Button btnNotify = ViewBindings.findChildViewById(view, id);
                if (btnNotify != null) {
                    id = ViewIds2.constraintLayout;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds2.constraintLayout3;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIds2.img_notify;
                            ImageView imgNotify = ViewBindings.findChildViewById(view, id);
                            if (imgNotify != null) {
                                id = ViewIds2.linearLayout3;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = ViewIds2.linearLayout5;
                                    LinearLayout agreeLayout = ViewBindings.findChildViewById(view, id);
                                    if (agreeLayout != null) {
                                        id = ViewIds2.notify_message;
                                        TextView notifyMessage = ViewBindings.findChildViewById(view, id);
                                        if (notifyMessage != null) {
                                            id = ViewIds2.notify_state;
                                            TextView notifyState = ViewBindings.findChildViewById(view, id);
                                            if (notifyState != null) {
                                                id = ViewIds2.notify_tip;
                                                TextView notifyTip = ViewBindings.findChildViewById(view, id);
                                                if (notifyTip != null) {
                                                    id = ViewIds2.setting_notify_back;
                                                    ImageView settingNotifyBack = ViewBindings.findChildViewById(view, id);
                                                    if (settingNotifyBack != null) {
                                                        id = ViewIds2.setting_notify_title;
                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                            id = ViewIds2.space_notify;
                                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                                id = ViewIds2.text_notify;
                                                                TextView textNotify = ViewBindings.findChildViewById(view, id);
                                                                if (textNotify != null) {
                                                                    // The root is cast to ConstraintLayout, so the
                                                                    // layout's top view must be one; otherwise this
                                                                    // fails with a ClassCastException rather than the
                                                                    // missing-view message.
                                                                    this.alertBinding = new ContentBinding((ConstraintLayout) view,
                                                                            agreeNoPrompt, btnNotify, imgNotify, agreeLayout,
                                                                            notifyMessage, notifyState, notifyTip,
                                                                            settingNotifyBack, textNotify);
                                                                    // The inherited binding is replaced before the
                                                                    // parent's setupClickListeners runs. Any use the
                                                                    // parent makes of binding at that point therefore
                                                                    // works on this layout's views, not on a layout of
                                                                    // its own.
                                                                    this.binding = new SettingNotifyBinding(this.alertBinding);
                                                                    this.setContentView((ConstraintLayout) this.alertBinding.rootView);
                                                                    super.setupClickListeners();

                                                                    // The row is the only LinearLayout handed to
                                                                    // ContentBinding, and it gets listener 0, so taps on
                                                                    // the row outside the checkbox are handled too.
                                                                    NotifyAlertCheckListener contentListener = new NotifyAlertCheckListener(this, 0);
                                                                    View contentView = (LinearLayout) this.alertBinding.contentView;
                                                                    contentView.setOnClickListener(contentListener);
                                                                    // The row is a plain LinearLayout, so it gets a
                                                                    // delegate carrying the accessibility_type_checkbox
                                                                    // string and an ActivityValueProvider on this
                                                                    // activity. This describes the row to accessibility
                                                                    // services with the checkbox type text.
                                                                    String description = this.getString(StringIds2.accessibility_type_checkbox);
                                                                    ActivityValueProvider valueProvider = new ActivityValueProvider(this, 27);
                                                                    ViewCompat.setAccessibilityDelegate(contentView,
                                                                            new CustomAccessibilityDelegate(0, description, valueProvider));

                                                                    // The CheckBox is the only one handed to
                                                                    // ContentBinding, and it gets listener 1, so a tap
                                                                    // on the box and a tap elsewhere on the row reach
                                                                    // different handlers.
                                                                    NotifyAlertCheckListener checkListener = new NotifyAlertCheckListener(this, 1);
                                                                    ((CheckBox) this.alertBinding.frameView).setOnClickListener(checkListener);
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
                        }
                    }
                }
            }
        }
        // Reached from any failed check; on this path neither alertBinding nor binding has been
        // assigned and no content view has been set.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
