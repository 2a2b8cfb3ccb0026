package com.dalverix.android.forms.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ixravio.ActivityValueProvider;
import ixravio.ColorResources;
import ixravio.VerifyUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RoundMaskView extends View {
    /**
     * Flag 1 is ANTI_ALIAS_FLAG, and the same applies to strokePaint.
     */
    public final Paint fillPaint = new Paint(1);
    public final Paint strokePaint = new Paint(1);
    public final Lazy maskPaddingLazy;
    public final float cornerRadius = 20.0f;
    public final float strokeWidth = 12.0f;
    public float maskX;
    public float maskY;
    public int maskWidth;
    public int maskHeight;

    public RoundMaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        // attributeSet must be non-null, so this view can only be created with XML attributes.
        VerifyUtilsKt.checkParameterNotNull(attributeSet, "attr");
        this.maskPaddingLazy = LazyKt.lazy(new ActivityValueProvider(this, 20));

        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0);
        // CLEAR makes the fill erase the pixels already drawn, so the color set here has no
        // effect.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint paint2 = this.strokePaint;
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(this.strokeWidth);
        // -1 is opaque white.
        paint2.setColor(-1);
    }

    private final void setMaskHeight(int maskHeight) {
        this.maskHeight = maskHeight;
    }

    private final void setMaskWidth(int maskWidth) {
        this.maskWidth = maskWidth;
    }

    public final int getMaskHeight() {
        return this.maskHeight;
    }

    public final float getMaskViewY() {
        // maskY is halved everywhere it is used, so this is the unpadded bottom edge of the mask.
        return (this.maskY / 2) + this.maskHeight;
    }

    public final int getMaskWidth() {
        return this.maskWidth;
    }

    private final int getMaskPadding() {
        return ((Number) this.maskPaddingLazy.getValue()).intValue();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        VerifyUtilsKt.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawColor(ContextCompat.getColor(getContext(), ColorResources.scan_mask_gray_bg));
        // Until maskWidth is non-zero, only the gray background is drawn.
        if (this.maskWidth == 0) {
            return;
        }
        // Left, top, right and bottom of the frame are inset by the padding. With maskX 100, maskY
        // 200, width 600, height 400 and padding 20, they are 120, 120, 680 and 480.
        float maskPadding = this.maskX + getMaskPadding();
        float maskPadding2 = (this.maskY / 2) + getMaskPadding();
        float maskPadding3 = (this.maskX + this.maskWidth) - getMaskPadding();
        float maskPadding4 = ((this.maskY / 2) + this.maskHeight) - getMaskPadding();
        float f = this.strokeWidth / 2;
        // Grown by half the stroke width so the hole also covers the outer half of each corner
        // stroke.
        RectF rectF = new RectF(maskPadding - f, maskPadding2 - f, f + maskPadding3, f + maskPadding4);
        float f2 = this.cornerRadius;
        // The hole must be cleared before the strokes, or CLEAR would erase them.
        canvas.drawRoundRect(rectF, f2, f2, this.fillPaint);
        // The arc boxes are 2 * cornerRadius wide, so each arc has a radius of 20. Each leg starts
        // where its arc ends and runs 60px.
        float f3 = 2 * f2;
        // Angles run clockwise from 3 o'clock: 180 is the top-left corner, 270 top-right, 90
        // bottom-left and 0 bottom-right.
        canvas.drawArc(new RectF(maskPadding, maskPadding2, maskPadding + f3, maskPadding2 + f3), 180.0f, 90.0f, false, this.strokePaint);
        canvas.drawLine(maskPadding + f2, maskPadding2, (maskPadding + f2) + 60, maskPadding2, this.strokePaint);
        canvas.drawLine(maskPadding, maskPadding2 + f2, maskPadding, (maskPadding2 + f2) + 60, this.strokePaint);
        canvas.drawArc(new RectF(maskPadding3 - f3, maskPadding2, maskPadding3, maskPadding2 + f3), 270.0f, 90.0f, false, this.strokePaint);
        canvas.drawLine(maskPadding3 - f2, maskPadding2, (maskPadding3 - f2) - 60, maskPadding2, this.strokePaint);
        canvas.drawLine(maskPadding3, maskPadding2 + f2, maskPadding3, (maskPadding2 + f2) + 60, this.strokePaint);
        canvas.drawArc(new RectF(maskPadding, maskPadding4 - f3, maskPadding + f3, maskPadding4), 90.0f, 90.0f, false, this.strokePaint);
        canvas.drawLine(maskPadding + f2, maskPadding4, (maskPadding + f2) + 60, maskPadding4, this.strokePaint);
        canvas.drawLine(maskPadding, maskPadding4 - f2, maskPadding, (maskPadding4 - f2) - 60, this.strokePaint);
        canvas.drawArc(new RectF(maskPadding3 - f3, maskPadding4 - f3, maskPadding3, maskPadding4), 0.0f, 90.0f, false, this.strokePaint);
        canvas.drawLine(maskPadding3 - f2, maskPadding4, (maskPadding3 - f2) - 60, maskPadding4, this.strokePaint);
        canvas.drawLine(maskPadding3, maskPadding4 - f2, maskPadding3, (maskPadding4 - f2) - 60, this.strokePaint);
    }
}
