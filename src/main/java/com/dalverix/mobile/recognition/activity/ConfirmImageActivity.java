/*
 * Shows an image at a fixed width and height with close, confirm and back buttons, for the user to
 * accept or reject it. Every field is a lazy value from an ActivityViewLookup with its own tag.
 * onCreate sizes and stretches the image view and wires the buttons, and onDestroy recycles the
 * bitmap.
 */
package com.dalverix.mobile.recognition.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import ixravio.ActivityViewLookup;
import ixravio.BaseScanActivity2;
import ixravio.ConfirmImageClickListener;
import ixravio.DrawableResources;
import ixravio.LazyValue;
import ixravio.VerifyUtilsKt;
import ixravio.CoreUtils;

public final class ConfirmImageActivity extends BaseScanActivity2 {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public final LazyValue imageUri;
    public final LazyValue originBitmap;
    /**
     * Pixel width applied to the image view's layout params in onCreate.
     */
    public final LazyValue width;
    /**
     * Pixel height applied to the image view's layout params in onCreate.
     */
    public final LazyValue height;
    public final LazyValue btnClose;
    public final LazyValue btnPicture;
    public final LazyValue btnBack;
    public final LazyValue cameraImage;

    /**
     * Tags 0 to 7 each pick what one field resolves to.
     */
    public ConfirmImageActivity() {
        this.imageUri= CoreUtils.createLazyValue(new ActivityViewLookup(this, 0));
        this.originBitmap= CoreUtils.createLazyValue(new ActivityViewLookup(this, 7));
        this.width= CoreUtils.createLazyValue(new ActivityViewLookup(this, 6));
        this.height= CoreUtils.createLazyValue(new ActivityViewLookup(this, 5));
        this.btnClose= CoreUtils.createLazyValue(new ActivityViewLookup(this, 2));
        this.btnPicture= CoreUtils.createLazyValue(new ActivityViewLookup(this, 3));
        this.btnBack= CoreUtils.createLazyValue(new ActivityViewLookup(this, 1));
        this.cameraImage= CoreUtils.createLazyValue(new ActivityViewLookup(this, 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any lazy field that holds a view is first read below.
        setContentView(ixravio.R.layout.lari_activity_image_confirm);
        hideSystemBars();
        Bitmap bitmap = (Bitmap) this.originBitmap.getValue();
        // Throws NullPointerException if the bitmap did not resolve.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "originBitmap");
        Object image = this.cameraImage.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "<get-cameraImage>(...)");
        ((ImageView) image).setImageBitmap(bitmap);
        image = this.cameraImage.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "<get-cameraImage>(...)");
        ((ImageView) image).getLayoutParams().height = ((Number) this.height.getValue()).intValue();
        image = this.cameraImage.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "<get-cameraImage>(...)");
        ((ImageView) image).getLayoutParams().width = ((Number) this.width.getValue()).intValue();
        image = this.cameraImage.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "<get-cameraImage>(...)");
        ((ImageView) image).setScaleType(ImageView.ScaleType.FIT_XY);
        image = this.cameraImage.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "<get-cameraImage>(...)");
        ((ImageView) image).requestLayout();
        Object picture = this.btnPicture.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(picture, "<get-btnPicture>(...)");
        ((ImageButton) picture).setImageDrawable(ContextCompat.getDrawable(this, DrawableResources.lari_icon_check));
        Object back = this.btnBack.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(back, "<get-btnBack>(...)");
        ((ImageButton) back).setVisibility(View.VISIBLE);
        Object close = this.btnClose.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(close, "<get-btnClose>(...)");
        ((ImageButton) close).setOnClickListener(new ConfirmImageClickListener(this, 0));
        picture = this.btnPicture.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(picture, "<get-btnPicture>(...)");
        ((ImageButton) picture).setOnClickListener(new ConfirmImageClickListener(this, 1));
        back = this.btnBack.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(back, "<get-btnBack>(...)");
        ((ImageButton) back).setOnClickListener(new ConfirmImageClickListener(this, 2));
        // The rotation comes from the inherited hintGroupView value.
        applyRotation(((Number) hintGroupView.getValue()).intValue());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Bitmap bitmap = (Bitmap) this.originBitmap.getValue();
        if (bitmap != null) {
            // Frees the pixel memory at once; the image view must not draw this bitmap afterwards.
            bitmap.recycle();
        }
    }

}
