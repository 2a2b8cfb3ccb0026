/*
 * Shows the closing screen of registration in one of three forms, success, failure or a normal
 * notice, chosen by the integer intent extra "verifyResult". onCreate maps the extra to a
 * VerifyResult and inflates the layout. It then checks that each required child view exists before
 * wrapping ten of them in a ContentBinding, and fills or hides views according to the result. On
 * success the label text also depends on two saved values, and the coupon line gets one colored
 * part. Back key events are consumed here instead of going through the normal dispatch.
 */
package com.dalverix.android.forms.ui.activity.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.ColorIds;
import ixravio.ContentBinding;
import ixravio.FinishButtonClickListener;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.VerifyResult;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;

import kotlin.text.StringsKt;

public final class RegisterFinishActivity extends BaseActivity {
    /**
     * Assigned once in onCreate, after every view lookup has passed and before setContentView.
     */
    public ContentBinding binding;
    /**
     * Chosen from the intent extra in onCreate; its ordinal drives the switch that fills the
     * screen.
     */
    public VerifyResult verifyResult;
    /**
     * Fallback for a missing "verifyResult" extra; because it equals 0, an intent without the
     * extra is treated as success.
     */
    public static final int DEFAULT_VERIFY_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        VerifyResult result;
        int verifyResultCode = intent.getIntExtra("verifyResult", DEFAULT_VERIFY_CODE);
        // Mapping: 0 gives SUCCESS, 1 gives FAIL, and any other value, for example 2 or -1, gives
        // NORMAL.
        if (verifyResultCode == 0) {
            result = VerifyResult.SUCCESS;
        } else if (verifyResultCode != 1) {
            result = VerifyResult.NORMAL;
        } else {
            result = VerifyResult.FAIL;
        }
        verifyResult = result;
        // Inflated without a parent; the root must be a ConstraintLayout, since it is cast to that
        // both for the binding and for setContentView.
        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_register_finish, null, false);
        ContentBinding binding1 = null;
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int viewId;
        // Every view of the layout must be present; the first missing one is reported below.
        lookup:
        {
            // Some views are only checked for presence and then dropped, while the ones kept in
            // locals feed the ContentBinding constructor.
            viewId = ViewIds2.btn_area;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.btn_real_teaching;
            Button realTeachingButton = (Button) ViewBindings.findChildViewById(view, viewId);
            if (realTeachingButton == null) break lookup;
            viewId = ViewIds2.btn_skip;
            Button skipButton = (Button) ViewBindings.findChildViewById(view, viewId);
            if (skipButton == null) break lookup;
            viewId = ViewIds2.btn_teaching;
            if ((Button) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.constraintLayout3;
            if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.imageView15;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.imageView2;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.nav_view;
            if ((BottomNavigationView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.register_finish;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.register_finish_tips;
            TextView tipsView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tipsView == null) break lookup;
            viewId = ViewIds2.register_finish_verify_fail;
            TextView verifyFailView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (verifyFailView == null) break lookup;
            viewId = ViewIds2.register_title;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.setting_verify_progress;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.space;
            if ((Space) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.space_real;
            if ((Space) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.state;
            LinearLayout stateLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (stateLayout == null) break lookup;
            viewId = ViewIds2.text_home;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.text_teaching;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.tip_message;
            TextView tipMessageView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tipMessageView == null) break lookup;
            viewId = ViewIds2.tip_title;
            TextView tipTitleView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tipTitleView == null) break lookup;
            viewId = ViewIds2.verify_fail_btn_area;
            ConstraintLayout verifyFailArea = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (verifyFailArea == null) break lookup;
            viewId = ViewIds2.verify_success_btn_area;
            ConstraintLayout verifySuccessArea = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (verifySuccessArea == null) break lookup;
            ConstraintLayout root = (ConstraintLayout) view;
            binding1 = new ContentBinding(root, realTeachingButton, skipButton, tipsView, verifyFailView,
                    stateLayout, tipMessageView, tipTitleView, verifyFailArea, verifySuccessArea);
        }
        // binding1 stays null only when a break left the block, and the resource name of the
        // failing viewId goes into the message.
        if (binding1 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        binding = binding1;
        // The content is set only after the binding exists, so a layout with a missing view fails
        // before anything is shown.
        setContentView((ConstraintLayout) view);
        ((ConstraintLayout) binding1.frameView).setVisibility(View.INVISIBLE);
        ((ConstraintLayout) binding1.inputView).setVisibility(View.VISIBLE);

        Spanned htmlContent;
        // Cases 0 to 2 follow the ordinals of VerifyResult as marked below; any other ordinal
        // leaves the views as the layout and the two visibility calls above set them.
        switch (verifyResult.ordinal()) {
            case 0: {
                // SUCCESS
                String verifyType = getSecureValue("verifyType", "");
                String certificateType = getSecureValue("certificateType", "");

                TextView textView1 = (TextView) binding1.labelView;
                String text;
                // Only verifyType "S" together with certificateType "C" gets the mobile variant;
                // any other pair, including the empty defaults, gets the general tips text.
                if (verifyType.equals("S") && certificateType.equals("C")) {
                    text = getString(StringIds2.register_finish_mobile_tips);
                    VerifyUtilsKt.checkNotNullExpressionValue(text, "getString(...)");
                } else {
                    text = getString(StringIds2.register_finish_tips);
                    VerifyUtilsKt.checkNotNullExpressionValue(text, "getString(...)");
                }
                // From API 24 the text goes through the two-argument Html.fromHtml. Older devices use the
                // single-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    htmlContent = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
                    VerifyUtilsKt.checkNotNullExpressionValue(htmlContent, "fromHtml(...)");
                } else {
                    htmlContent = Html.fromHtml(text);
                    VerifyUtilsKt.checkNotNullExpressionValue(htmlContent, "fromHtml(...)");
                }
                textView1.setText(htmlContent);

                // mailWayText is the raw template with its placeholder, read only to find where
                // that placeholder sits.
                String mailWayText = getString(StringIds2.register_finish_coupon_tip);
                VerifyUtilsKt.checkNotNullExpressionValue(mailWayText, "getString(...)");
                String highlightText = getString(StringIds2.register_finish_coupon_tip_highlight);
                VerifyUtilsKt.checkNotNullExpressionValue(highlightText, "getString(...)");
                // postTime is the same template with highlightText put in place of the
                // placeholder.
                String postTime = getString(StringIds2.register_finish_coupon_tip, highlightText);
                SpannableString spannableText = new SpannableString(postTime);
                // The placeholder's index in the template is also where the inserted text starts
                // in postTime, because the characters before it are unchanged. Example: template
                // "Use %s now" with highlight "today" gives index 4 and end 9, which covers
                // "today" in "Use today now".
                int highlightTextIndex = StringsKt.indexOf(mailWayText, "%s", 0, false);
                int endIndex = highlightText.length() + highlightTextIndex;
                // indexOf gives -1 when the template has no literal "%s", for instance when it is
                // written as "%1$s"; the line is then shown without color, and endIndex is not
                // used.
                if (highlightTextIndex > -1) {
                    int highlightColor = ContextCompat.getColor(this, ColorIds.limitTime);
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of
                    // the color.
                    spannableText.setSpan(new
                            ForegroundColorSpan(highlightColor),
                            highlightTextIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The new SpannableString copies the text together with its color span before it
                // is set on the content view.
                SpannableString highlightedText = new SpannableString(spannableText);
                ((TextView) binding1.contentView).setText(highlightedText);
                break;
            }
            case 1: {
                // FAIL
                TextView textView2 = (TextView) binding1.imageView;
                // This binding field is cast to TextView and made visible to carry the failure
                // message; the four success views below are set to GONE, so they take no space.
                textView2.setVisibility(View.VISIBLE);
                String failText = getString(StringIds2.register_finish_verify_fail);
                VerifyUtilsKt.checkNotNullExpressionValue(failText, "getString(...)");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    htmlContent = Html.fromHtml(failText, Html.FROM_HTML_MODE_LEGACY);
                    VerifyUtilsKt.checkNotNullExpressionValue(htmlContent, "fromHtml(...)");
                } else {
                    htmlContent = Html.fromHtml(failText);
                    VerifyUtilsKt.checkNotNullExpressionValue(htmlContent, "fromHtml(...)");
                }
                textView2.setText(htmlContent);
                ((LinearLayout) binding1.secondImageView).setVisibility(View.GONE);
                ((TextView) binding1.labelView).setVisibility(View.GONE);
                ((TextView) binding1.extraView).setVisibility(View.GONE);
                ((TextView) binding1.contentView).setVisibility(View.GONE);
                break;
            }
            case 2: {
                // NORMAL
                TextView imageView = (TextView) binding1.imageView;
                // Same layout changes as the failure case, only with the normal text.
                imageView.setVisibility(View.VISIBLE);
                String normalText = getString(StringIds2.register_finish_normal);
                VerifyUtilsKt.checkNotNullExpressionValue(normalText, "getString(...)");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    htmlContent = Html.fromHtml(normalText, Html.FROM_HTML_MODE_LEGACY);
                    VerifyUtilsKt.checkNotNullExpressionValue(htmlContent, "fromHtml(...)");
                } else {
                    htmlContent = Html.fromHtml(normalText);
                    VerifyUtilsKt.checkNotNullExpressionValue(htmlContent, "fromHtml(...)");
                }
                imageView.setText(htmlContent);
                ((LinearLayout) binding1.secondImageView).setVisibility(View.GONE);
                ((TextView) binding1.labelView).setVisibility(View.GONE);
                ((TextView) binding1.extraView).setVisibility(View.GONE);
                ((TextView) binding1.contentView).setVisibility(View.GONE);
                break;
            }
            default: {
                break;
            }
        }

        ((Button) binding1.secondaryButton).setOnClickListener(new FinishButtonClickListener(this, 0));
        ((Button) binding1.primaryButton).setOnClickListener(new FinishButtonClickListener(this, 1));
        // By this point both buttons have listeners, each given this activity and an index: 0 for
        // the secondary button and 1 for the primary.
        setupBottomNavigation();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        VerifyUtilsKt.checkNotNullParameter(keyEvent, "event");
        // Every back key event, down or up, returns true here without reaching super, so it never
        // gets the default back handling through this path; all other keys are dispatched
        // normally.
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(keyEvent);
    }

}
