/*
 * Shows the outcome of biometric binding. onCreate inflates the layout by hand and checks a fixed
 * list of child views one by one, throwing a NullPointerException that names the first absent one;
 * otherwise it wraps the found views in a BindingHolder. The lazy isBindSuccess chooses between
 * failure styling and copying the stored account to a second secure key. The lazy resultMessage,
 * when non-empty, fills and shows the result area, and a back-press callback is registered last.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.BackCallback;
import ixravio.BindingHolder;
import ixravio.CompleteLambda;
import ixravio.DrawableIds2;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.ViewActions;
import ixravio.ViewIds2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingBiometricCompleteActivity extends BaseActivity {

    /**
     * Assigned only after every required view is found.
     */
    public BindingHolder binding;

    /**
     * Evaluated once, on its first getValue in onCreate, by CompleteLambda kind 1.
     */
    public final Lazy isBindSuccess = LazyKt.lazy(new CompleteLambda(this, 1));

    /**
     * Read twice in onCreate but computed only once, so both reads see the same string.
     */
    public final Lazy resultMessage = LazyKt.lazy(new CompleteLambda(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root is attached only by setContentView below.
        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_setting_biometric_complete, null, false);
        // id always holds the view id under check, so when a lookup fails the error below names
        // that id. constraintLayout, setting_title and time are only checked for presence and are
        // not kept.
        int id = ViewIds2.btn_complete;
        LinearLayout btnComplete = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (btnComplete != null) {
            id = ViewIds2.constraintLayout;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds2.constraintLayout3;
                ConstraintLayout resultLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (resultLayout != null) {
                    id = ViewIds2.imageView2;
                    ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (statusIcon != null) {
                        id = ViewIds2.memo;
                        TextView memo = (TextView) ViewBindings.findChildViewById(view, id);
                        if (memo != null) {
                            id = ViewIds2.setting_title;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = ViewIds2.state;
                                TextView state = (TextView) ViewBindings.findChildViewById(view, id);
                                if (state != null) {
                                    id = ViewIds2.text_complete;
                                    TextView textComplete = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textComplete != null) {
                                        id = ViewIds2.time;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new BindingHolder(root, btnComplete, resultLayout, statusIcon,
                                                    memo, state, textComplete);
                                            setContentView(root);
                                            // Only an explicit false takes the failure branch;
                                            // true and null both count as success.
                                            if (Boolean.FALSE.equals(isBindSuccess.getValue())) {
                                                Drawable drawable = ContextCompat.getDrawable(this,
                                                        DrawableIds2.notice_color);
                                                ((ImageView) binding.statusIcon).setImageDrawable(drawable);
                                                ((ConstraintLayout) binding.resultLayout).setVisibility(View.GONE);
                                                String failText = getString(StringIds2.setting_biometric_bind_fail);
                                                ((TextView) binding.bindFailText).setText(failText);
                                                String backText = getString(StringIds2.setting_biometric_back);
                                                ((TextView) binding.backText).setText(backText);
                                            } else {
                                                // When no account is stored, "" is written under the
                                                // second key.
                                                putSecureValue("com.dalverix.android.forms.b.a",
                                                        getSecureValue("account", ""));
                                            }
                                            String message = (String) resultMessage.getValue();
                                            // This runs after the failure branch, so a non-empty
                                            // message shows resultLayout again after that branch
                                            // hid it. For example, a false result with message "x"
                                            // goes GONE, then VISIBLE showing "x".
                                            if (message != null && message.length() != 0) {
                                                ((ConstraintLayout) binding.resultLayout).setVisibility(View.VISIBLE);
                                                String messageText = (String) resultMessage.getValue();
                                                ((TextView) binding.resultValue).setText(messageText);
                                            }
                                            LinearLayout completeButton = (LinearLayout) binding.btnComplete;
                                            ViewActions.setClickAction(completeButton, new CompleteLambda(this, 0));

                                            // 攔截上一頁動作
                                            BackCallback callback = new BackCallback(true, 5);
                                            // The callback starts enabled and is tied to this
                                            // activity's lifecycle. It takes back presses while
                                            // the activity is started and is removed when the
                                            // activity is destroyed.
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
        // getResourceName gives the id in its full package:type/name form.
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(errorMessage);
    }
}
