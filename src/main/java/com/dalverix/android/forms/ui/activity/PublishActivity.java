/*
 * Shows a terms screen whose HTML body, title and follow-up behaviour come from the extras
 * publishType, title, publish and publishVersion. onCreate inflates activity_publish and checks
 * that nine views exist in order, throwing a NullPointerException that names the first missing
 * one. It then stores the body, title and two buttons in a TopicQueueBinding and renders the body
 * as HTML. Type "P" sends the user on to MainActivity when the stored "PPV" value equals the
 * incoming version. Types "PAY" and "F" show either the given title or a fallback string. Finally,
 * it attaches an accessibility delegate to the body and click listeners in modes 0 and 1 to the
 * two buttons, and onPause suppresses the transition animation.
 */
package com.dalverix.android.forms.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import ixravio.AccessibilityHelper;
import ixravio.AnimR;
import ixravio.LayoutIds;
import ixravio.PublishClickListener;
import ixravio.StringResources;
import ixravio.TopicQueueBinding;
import ixravio.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class PublishActivity extends BaseActivity {
    /**
     * These three fields start as empty strings, and missing extras are stored as empty strings
     * too, so the comparisons and length checks below never see null.
     */
    public String publishVersion = "";
    public String publishType = "";
    public String title = "";
    public TopicQueueBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflatedView = getLayoutInflater().inflate(LayoutIds.activity_publish, null, false);
        // errorViewId tracks the ID currently being looked up, so the exception at the end names
        // the view that was not found.
        int errorViewId = ViewIds.btn_register_agree;
        Button agreeButton = ViewBindings.findChildViewById(inflatedView, errorViewId);
        if (agreeButton != null) {
            errorViewId = ViewIds.btn_register_cancel;
            Button cancelButton = ViewBindings.findChildViewById(inflatedView, errorViewId);
            if (cancelButton != null) {
                errorViewId = ViewIds.constraintLayout;
                ConstraintLayout rootLayout = ViewBindings.findChildViewById(inflatedView, errorViewId);
                if (rootLayout != null) {
                    errorViewId = ViewIds.constraintLayout3;
                    ConstraintLayout mainLayout = ViewBindings.findChildViewById(inflatedView, errorViewId);
                    if (mainLayout != null) {
                        errorViewId = ViewIds.constraintLayout4;
                        ConstraintLayout contentLayout = ViewBindings.findChildViewById(inflatedView, errorViewId);
                        if (contentLayout != null) {
                            errorViewId = ViewIds.register_publish;
                            TextView publishText = ViewBindings.findChildViewById(inflatedView, errorViewId);
                            if (publishText != null) {
                                errorViewId = ViewIds.register_title;
                                TextView titleText = ViewBindings.findChildViewById(inflatedView, errorViewId);
                                if (titleText != null) {
                                    errorViewId = ViewIds.textView2;
                                    TextView label2 = ViewBindings.findChildViewById(inflatedView, errorViewId);
                                    if (label2 != null) {
                                        errorViewId = ViewIds.textView3;
                                        TextView label3 = ViewBindings.findChildViewById(inflatedView, errorViewId);
                                        if (label3 != null) {
                                            errorViewId = ViewIds.textView4;
                                            TextView label4 = ViewBindings.findChildViewById(inflatedView, errorViewId);
                                            if (label4 != null) {
                                                // The inflated root is the layout set as content;
                                                // the three nested constraint layouts and textView2
                                                // to textView4 are only checked for presence and are
                                                // not stored.
                                                ConstraintLayout layoutRoot
                                                        = (ConstraintLayout) inflatedView;
                                                // Of the stored views, queue later receives the HTML
                                                // body, helper the title, separator the mode-0 click
                                                // listener and topicKey the mode-1 click listener;
                                                // the last argument is a constant.
                                                binding = new TopicQueueBinding(
                                                        layoutRoot, cancelButton, agreeButton,
                                                        publishText, titleText, 3);
                                                setContentView(layoutRoot);
                                                String incomingType = getIntent()
                                                        .getStringExtra("publishType");
                                                publishType = incomingType != null ? incomingType
                                                        : "";
                                                String incomingTitle = getIntent()
                                                        .getStringExtra("title");
                                                title = incomingTitle != null ? incomingTitle : "";
                                                String textToRender = getIntent()
                                                        .getStringExtra("publish");
                                                // A missing publish extra becomes an empty string,
                                                // which renders as empty text.
                                                String htmlContent = textToRender != null
                                                        ? textToRender
                                                        : "";

                                                // binding was assigned just above, so this guard and
                                                // the matching ones below cannot fire during
                                                // onCreate; they only mirror an unset-property
                                                // check.
                                                TopicQueueBinding bindingRef = binding;
                                                if (bindingRef == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Spanned convertedText;
                                                // From API 24 the two-argument fromHtml with legacy
                                                // mode is used, and older versions use the
                                                // one-argument form, which parses the markup the
                                                // same legacy way.
                                                if (Build.VERSION.SDK_INT
                                                        >= Build.VERSION_CODES.N) {
                                                    convertedText = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY);
                                                    Intrinsics.checkNotNullExpressionValue(
                                                            convertedText, "fromHtml(...)");
                                                } else {
                                                    convertedText = Html.fromHtml(htmlContent);
                                                    Intrinsics.checkNotNullExpressionValue(
                                                            convertedText, "fromHtml(...)");
                                                }
                                                ((TextView) bindingRef.queue)
                                                        .setText(convertedText);

                                                // Only "P", "PAY" and "F" are handled; any other
                                                // type keeps the title view's text from the layout
                                                // and skips the version check.
                                                String targetType = publishType;
                                                if (Intrinsics.areEqual(
                                                        targetType,
                                                        "P")) {
                                                    String incomingVersion = getIntent()
                                                            .getStringExtra("publishVersion");
                                                    // A missing publishVersion extra is stored as an
                                                    // empty string.
                                                    publishVersion = incomingVersion != null
                                                            ? incomingVersion : "";
                                                    // Skip straight to the main screen when this version was already accepted
                                                    String savedVersion = getSecureValue(
                                                            "PPV", "");
                                                    // The stored value is read with an empty default, so
                                                    // if no version was ever saved and the extra is
                                                    // missing, both sides are empty and the screen is
                                                    // skipped as well.
                                                    if (savedVersion.equals(publishVersion)) {
                                                        Intent mainIntent = new Intent(
                                                                this, MainActivity.class)
                                                                .setFlags(
                                                                        Intent
                                                                                .FLAG_ACTIVITY_CLEAR_TOP);
                                                        Intrinsics.checkNotNullExpressionValue(
                                                                mainIntent, "setFlags(...)");
                                                        // onCreate does not return after this call, so the
                                                        // body, delegate and listener setup below still runs
                                                        // on this instance.
                                                        startActivityAndFinish(mainIntent);
                                                    }
                                                } else if (Intrinsics.areEqual(
                                                        targetType,
                                                        "PAY")) {
                                                    // For example, a PAY request sent without a title
                                                    // extra gives title "", length 0, so the
                                                    // payment_terms_tips string is shown instead.
                                                    if (title.length() == 0) {
                                                        TopicQueueBinding bindingRefs =
                                                                binding;
                                                        if (bindingRefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(
                                                                    "binding");
                                                            throw null;
                                                        }
                                                        String fallbackTitle =
                                                                getString(StringResources
                                                                        .payment_terms_tips);
                                                        TextView titleView = (TextView)
                                                                bindingRefs.helper;
                                                        titleView.setText(fallbackTitle);
                                                    } else {
                                                        TopicQueueBinding bindingRefs =
                                                                binding;
                                                        if (bindingRefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(
                                                                    "binding");
                                                            throw null;
                                                        }
                                                        TextView titleView = (TextView)
                                                                bindingRefs.helper;
                                                        titleView.setText(title);
                                                    }
                                                } else if (Intrinsics.areEqual(
                                                        targetType,
                                                        "F")) {
                                                    // Same rule as for PAY, but an empty title falls
                                                    // back to the setting_biometric_terms string.
                                                    if (title.length() == 0) {
                                                        TopicQueueBinding bindingRefs =
                                                                binding;
                                                        if (bindingRefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(
                                                                    "binding");
                                                            throw null;
                                                        }
                                                        String fallbackTitle =
                                                                getString(StringResources
                                                                        .setting_biometric_terms);
                                                        TextView titleView = (TextView)
                                                                bindingRefs.helper;
                                                        titleView.setText(fallbackTitle);
                                                    } else {
                                                        TopicQueueBinding bindingRefs =
                                                                binding;
                                                        if (bindingRefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(
                                                                    "binding");
                                                            throw null;
                                                        }
                                                        TextView titleView = (TextView)
                                                                bindingRefs.helper;
                                                        titleView.setText(title);
                                                    }
                                                }

                                                TopicQueueBinding viewBindingContext =
                                                        binding;
                                                if (viewBindingContext == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                // The delegate is built with this activity and mode
                                                // 4 and is set on the body text only.
                                                AccessibilityHelper accessibilityDelegate =
                                                        new AccessibilityHelper(
                                                                this, 4);
                                                TextView messageView = (TextView)
                                                        viewBindingContext.queue;
                                                ViewCompat.setAccessibilityDelegate(
                                                        messageView, accessibilityDelegate);
                                                viewBindingContext = binding;
                                                if (viewBindingContext == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                // The listener attached through separator uses mode
                                                // 0, and the one attached through topicKey below
                                                // uses mode 1; both hold a reference to this
                                                // activity.
                                                PublishClickListener agreeListener = new PublishClickListener(
                                                        this, 0);

                                                Button agreeViewbind = (Button)
                                                        viewBindingContext.separator;
                                                agreeViewbind
                                                        .setOnClickListener(agreeListener);
                                                viewBindingContext = binding;
                                                if (viewBindingContext == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                PublishClickListener cancelListener = new PublishClickListener(
                                                        this, 1);
                                                Button cancelViewbind = (Button)
                                                        viewBindingContext.topicKey;
                                                cancelViewbind
                                                        .setOnClickListener(cancelListener);
                                                // Returning here skips the missing-view exception at
                                                // the end of the method.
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

        // getResourceName gives the package:type/name form, so a missing register_title yields a
        // message ending in id/register_title under the app's package.
        String resourceName = inflatedView
                .getResources()
                .getResourceName(errorViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(
                resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // anim_no is passed as both the enter and the exit animation when the screen is paused.
        overridePendingTransition(
                AnimR.anim_no,
                AnimR.anim_no);
    }

    public static final int DEFAULT_VALUE = 0;
}
