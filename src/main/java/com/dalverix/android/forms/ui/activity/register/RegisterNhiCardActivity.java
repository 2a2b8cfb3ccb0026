/*
 * Shows the front image of the NHI card during registration, updates it from an image result and
 * moves on to the selfie step. onCreate inflates and checks the layout, wraps the needed views in
 * a BindingHolder and fills the title and step text. It then loads any path already saved under
 * "nhiCardFront" with Glide and wires four click listeners with indexes 0 to 3. onActivityResult
 * saves a picked image's path under the same key and loads it the same way. setupRegisterViews
 * forwards the current intent to RegisterSelfieActivity.
 */
package com.dalverix.android.forms.ui.activity.register;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;

import ixravio.AnimR;
import ixravio.BindingHolder;
import ixravio.ImageLoadListener;
import ixravio.LayoutIds;
import ixravio.NhiCardClickListener;
import ixravio.RegisterNhiLambda;
import ixravio.StringIds2;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.dalverix.android.forms.util.EzwayConstant;

public final class RegisterNhiCardActivity extends RegisterBaseActivity {
    /**
     * Set in onCreate; onActivityResult reads frontImage and frontArea from it, so it must exist
     * before a result arrives.
     */
    public BindingHolder binding;
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(LayoutIds.activity_register_nhi_card, null, false);
        BindingHolder newBinding = null;
        int viewId;
        // Every view of the layout must be present; the first missing one is reported below.
        lookup:
        {
            viewId = ViewIds2.cancel;
            ImageView cancelView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (cancelView == null) break lookup;
            viewId = ViewIds2.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.constraintLayout3;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.front_area;
            LinearLayout frontArea = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (frontArea == null) break lookup;
            viewId = ViewIds2.front_image;
            ImageView frontImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (frontImage == null) break lookup;
            viewId = ViewIds2.front_image_area;
            ConstraintLayout frontImageArea = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (frontImageArea == null) break lookup;
            viewId = ViewIds2.next;
            ImageView nextView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (nextView == null) break lookup;
            viewId = ViewIds2.register_nhi_note;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.register_phone_tips;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            viewId = ViewIds2.register_title;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break lookup;
            // The layout root must be a FrameLayout, as it is cast to one here and in
            // setContentView.
            FrameLayout root = (FrameLayout) view;
            newBinding = new BindingHolder(root, cancelView, frontArea, null, frontImage, frontImageArea, nextView);
        }
        if (newBinding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        this.binding = newBinding;
        this.setContentView((FrameLayout) view);
        // The title is looked up again by id and null-checked; its text comes from the lazy
        // titleText, which is computed on this first access.
        TextView titleView = (TextView) this.findViewById(ViewIds2.register_title);
        if (titleView != null) {
            titleView.setText((String) this.titleText$delegate.getValue());
        }

        // textStep is not part of the checked lookup, so it may be absent, which is why it is
        // null-checked.
        TextView stepView = (TextView) this.findViewById(ViewIds2.textStep);
        if (stepView != null) {
            stepView.setText(this.getString(StringIds2.register_verify_upload));
        }

        // An empty saved path means no image yet; the prompt area then stays visible and the empty
        // value is written back.
        String frontPath = this.getSecureValue("nhiCardFront", "");
        if (frontPath.length() > 0) {
            RequestBuilder<Drawable> request = Glide.with(this).load(frontPath);
            request = request.addListener(new ImageLoadListener(this));
            // A new timestamp signature on each load gives Glide a new cache key, so an image at
            // an unchanged path is read again instead of served from the cache.
            String signature = String.valueOf(System.currentTimeMillis());
            request = request.signature(new ObjectKey(signature));
            // INVISIBLE hides the prompt but keeps its space in the layout.
            request.into((ImageView) this.binding.frontImage);
            ((ImageView) this.binding.frontImage).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            ((LinearLayout) this.binding.frontArea).setVisibility(View.INVISIBLE);
        } else {
            this.putSecureValue("nhiCardFront", "");
        }

        ((ImageView) this.binding.nextButton).setOnClickListener(new NhiCardClickListener(this, 0));
        ((ImageView) this.binding.cancelButton).setOnClickListener(new NhiCardClickListener(this, 1));
        ((LinearLayout) this.binding.frontArea).setOnClickListener(new NhiCardClickListener(this, 2));
        ((ConstraintLayout) this.binding.frontImageArea).setOnClickListener(new NhiCardClickListener(this, 3));
    }

    /**
     * Both delegates compute their text on the first getValue, not at construction;
     * RegisterNhiLambda with index 0 or 1 supplies each body.
     */
    public final Lazy tipsText$delegate = LazyKt.lazy(new RegisterNhiLambda(this, 0));
    public final Lazy titleText$delegate = LazyKt.lazy(new RegisterNhiLambda(this, 1));

    @Override
    public final void setupRegisterViews() {
        // The incoming intent is reused with only its target class changed, so every extra passed
        // to this screen reaches RegisterSelfieActivity.
        this.getIntent().setClass(this, RegisterSelfieActivity.class);
        this.startActivity(this.getIntent());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1021 with RESULT_OK is handled. A canceled pick keeps the previous
        // image and saved path.
        if (requestCode == EzwayConstant.REQUEST_IMAGE && resultCode == RESULT_OK) {
            // The message passed on contains the result's uri, or the text "null" when data is
            // missing.
            this.handleUpdateFailure("取得照片 uri: " + (data != null ? data.getData() : null));
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // Only the uri's path part is saved; a null data, uri or path ends handling
                    // here with nothing saved or shown.
                    String path = uri.getPath();
                    if (path != null) {
                        this.putSecureValue("nhiCardFront", path);
                        ImageView frontImage = (ImageView) this.binding.frontImage;
                        VerifyUtilsKt.checkNotNullExpressionValue(frontImage, "frontImage");
                        // Glide is started only while the activity is alive; otherwise the
                        // activity is recreated, and onCreate then loads the image from the path
                        // just saved.
                        if (!this.isFinishing() && !this.isDestroyed()) {
                            RequestBuilder<Drawable> request = Glide.with(this).load(path);
                            request = request.addListener(new ImageLoadListener(this));
                            request = request.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
                            frontImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            request.into(frontImage);
                        } else {
                            this.recreate();
                        }

                        ((LinearLayout) this.binding.frontArea).setVisibility(View.INVISIBLE);
                    }
                }
            }

        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The same animation resource is given for both the enter and the exit of the transition
        // that pauses this screen.
        this.overridePendingTransition(AnimR.anim_no, AnimR.anim_no);
    }
}
