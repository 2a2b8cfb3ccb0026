/*
 * A scanning overlay that fills the view with a gray mask and cuts a rounded transparent window in
 * it. It then outlines the window's four corners with white arcs and short arms. The window comes
 * from maskX, maskY, maskWidth and maskHeight, shrunk on each side by a padding that is computed
 * lazily. Nothing is cut while maskWidth is 0. getMaskViewY reports the window's bottom edge
 * before padding.
 */
package com.dalverix.android.forms.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
     * The CLEAR transfer mode makes shapes drawn with this paint erase pixels, which is what opens
     * the window in the gray fill.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
        VerifyUtilsKt.checkParameterNotNull(attributeSet, "attr");
        // The padding comes from ActivityValueProvider, given this view and 20, and is cached
        // after the first getMaskPadding call.
        this.maskPaddingLazy = LazyKt.lazy(new ActivityValueProvider(this, 20));

        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint paint2 = this.strokePaint;
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(this.strokeWidth);
        paint2.setColor(Color.WHITE);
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
        // Uses the same halved maskY as onDraw, so it equals the unpadded bottom edge, e.g. maskY
        // 400 and height 600 give 800.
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
        // The gray fill covers the whole canvas on every draw, before the window is cut.
        canvas.drawColor(ContextCompat.getColor(getContext(), ColorResources.scan_mask_gray_bg));
        // A zero width means no window has been set, so only the gray mask is shown.
        if (this.maskWidth == 0) {
            return;
        }
        float left = this.maskX + getMaskPadding();
        // maskY is halved here and in bottom, matching getMaskViewY.
        float top = (this.maskY / 2) + getMaskPadding();
        float right = (this.maskX + this.maskWidth) - getMaskPadding();
        float bottom = ((this.maskY / 2) + this.maskHeight) - getMaskPadding();
        float halfStroke = this.strokeWidth / 2;
        // Grown by half the 12 px stroke on each side, so the erased area reaches the outer edge
        // of the corner strokes drawn afterwards.
        RectF rectF = new RectF(left - halfStroke, top - halfStroke, halfStroke + right, halfStroke + bottom);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, this.fillPaint);
        // Each corner is a quarter arc of radius 20 inside a 40 px square, with two 60 px arms
        // running from the arc ends along the edges.
        float diameter = 2 * radius;
        // Top-left: arc from 180 to 270 degrees, then arms along the top to the right and down the
        // left side.
        canvas.drawArc(new RectF(left, top, left + diameter, top + diameter), 180.0f, 90.0f, false, this.strokePaint);
        canvas.drawLine(left + radius, top, (left + radius) + 60, top, this.strokePaint);
        canvas.drawLine(left, top + radius, left, (top + radius) + 60, this.strokePaint);
        // Top-right: arc from 270 to 360 degrees, with arms leftward along the top and down the
        // right side.
        canvas.drawArc(new RectF(right - diameter, top, right, top + diameter), 270.0f, 90.0f, false, this.strokePaint);
        canvas.drawLine(right - radius, top, (right - radius) - 60, top, this.strokePaint);
        canvas.drawLine(right, top + radius, right, (top + radius) + 60, this.strokePaint);
        // Bottom-left: arc from 90 to 180 degrees, with arms rightward along the bottom and up the
        // left side.
        canvas.drawArc(new RectF(left, bottom - diameter, left + diameter, bottom), 90.0f, 90.0f, false, this.strokePaint);
        canvas.drawLine(left + radius, bottom, (left + radius) + 60, bottom, this.strokePaint);
        canvas.drawLine(left, bottom - radius, left, (bottom - radius) - 60, this.strokePaint);
        // Bottom-right: arc from 0 to 90 degrees, with arms leftward along the bottom and up the
        // right side.
        canvas.drawArc(new RectF(right - diameter, bottom - diameter, right, bottom), 0.0f, 90.0f, false, this.strokePaint);
        canvas.drawLine(right - radius, bottom, (right - radius) - 60, bottom, this.strokePaint);
        canvas.drawLine(right, bottom - radius, right, (bottom - radius) - 60, this.strokePaint);
    }
}
