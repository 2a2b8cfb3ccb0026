/*
 * A text view that draws one start-side drawable itself, centered on its first line of text
 * instead of the whole view height. The constructor reads the drawable, gap, start padding and
 * tint from styled attributes. It then clears the standard compound drawables and widens the start
 * padding to make room. drawableStateChanged keeps the drawable's state in step with the view, and
 * onDraw places and paints it after the text.
 */
package com.dalverix.android.forms.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dalverix.android.forms.R;
import ixravio.VerifyUtilsKt;

@SuppressLint("CustomViewStyleable")
public final class BaselineDrawableTextView extends AppCompatTextView {
    public final int drawablePadding;
    public Drawable drawable;
    public final Rect textBounds = new Rect();

    public BaselineDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Drawable drawable;
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopDrawableTextView);
        VerifyUtilsKt.checkNotNullNamed(typedArray, "obtainStyledAttributes(...)");

        // The compat drawableStart attribute wins over the platform one when both are set.
        if (typedArray.hasValue(R.styleable.TopDrawableTextView_drawableStartCompat)) {
            drawable = typedArray.getDrawable(R.styleable.TopDrawableTextView_drawableStartCompat);
        } else {
            drawable = typedArray.getDrawable(R.styleable.TopDrawableTextView_android_drawableStart);
        }
        this.drawablePadding = typedArray.getDimensionPixelSize(R.styleable.TopDrawableTextView_android_drawablePadding, 0);
        int paddingStart = typedArray.getDimensionPixelSize(R.styleable.TopDrawableTextView_android_paddingStart, 0);
        ColorStateList drawableTintList = typedArray.getColorStateList(R.styleable.TopDrawableTextView_drawableTint);
        // Recycled once every value is read; the array must not be used after this.
        typedArray.recycle();

        if (drawable != null) {
            // Mutating gives this drawable its own state, so tinting it does not change other
            // users of the same resource.
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
            VerifyUtilsKt.checkNotNullNamed(wrappedDrawable, "mutate(...)");
            if (drawableTintList != null) {
                DrawableCompat.setTintList(wrappedDrawable, drawableTintList);
            }
            this.drawable = wrappedDrawable;
        }

        // Clears the framework's compound drawables so no second copy is drawn; only the field
        // drawable is painted, in onDraw.
        setCompoundDrawablesRelative(null, null, null, null);
        Drawable mDrawable = this.drawable;
        if (mDrawable != null) {
            // Start padding becomes drawable width plus paddingStart plus the gap, e.g. 24 + 16 +
            // 8 = 48 px, so the text begins after the drawable.
            setPaddingRelative(
                    mDrawable.getIntrinsicWidth() + paddingStart + this.drawablePadding,
                    getPaddingTop(),
                    getPaddingEnd(),
                    getPaddingBottom()
            );
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.drawable;
        // Only stateful drawables such as selectors need the new state pushed; invalidate redraws
        // with it.
        if (drawable != null && drawable.isStateful()) {
            drawable.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        VerifyUtilsKt.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        Drawable drawable = this.drawable;
        if (drawable != null) {
            // Vertically centers the drawable on the first line of text.
            float baseline = getLineBounds(0, this.textBounds);
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            // Ascent is negative, so this is the offset from the baseline to the middle of the
            // glyphs, e.g. ascent -30 and descent 8 give -11.
            float textCenterOffset = (fontMetrics.ascent + fontMetrics.descent) / 2;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Undoes the padding added in the constructor: with padding 48, gap 8 and width 24,
            // left is 16, the declared paddingStart.
            float left = (getPaddingStart() - this.drawablePadding) - ((float) intrinsicWidth);
            // Example: baseline 40, offset -11 and height 24 give top 40 - 11 - 12 = 17; the
            // height is halved with integer division.
            float top = baseline + textCenterOffset - ((float) (intrinsicHeight / 2));
            drawable.setBounds((int) left, (int) top, (int) (left + ((float) intrinsicWidth)), (int) (top + ((float) intrinsicHeight)));
            drawable.draw(canvas);
        }
    }
}
