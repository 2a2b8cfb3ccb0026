/*
 * Builds the look of one calendar cell from a style resource and applies it to a TextView. create
 * reads the insets, colors, stroke width and shape from the style's MaterialCalendarItem
 * attributes. applyTo turns them into a ripple over a shaped background, inset by the stored
 * margins, and sets the text color.
 */
package ixravio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceFactory shapeAppearanceModel;

    /**
     * Any negative inset is rejected through Preconditions before anything is stored. applyTo
     * calls withAlpha on textColor, so textColor must be non-null.
     */
    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceFactory shapeAppearanceModel, Rect insets) {
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public static CalendarItemStyle create(Context context, int styleResId) {
        // A style id of 0 is refused with IllegalArgumentException before any attribute is read.
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray attributes = context.obtainStyledAttributes(styleResId, StyleableIds.MaterialCalendarItem);
        // Each inset defaults to 0 px when the style leaves it unset.
        Rect rect = new Rect(attributes.getDimensionPixelOffset(StyleableIds.MaterialCalendarItem_android_insetLeft, 0), attributes.getDimensionPixelOffset(StyleableIds.MaterialCalendarItem_android_insetTop, 0), attributes.getDimensionPixelOffset(StyleableIds.MaterialCalendarItem_android_insetRight, 0), attributes.getDimensionPixelOffset(StyleableIds.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList fillColor = ColorResources.getColorStateList(context, attributes, StyleableIds.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = ColorResources.getColorStateList(context, attributes, StyleableIds.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = ColorResources.getColorStateList(context, attributes, StyleableIds.MaterialCalendarItem_itemStrokeColor);
        int dimensionPixelSize = attributes.getDimensionPixelSize(StyleableIds.MaterialCalendarItem_itemStrokeWidth, 0);
        // Both the base shape appearance id and the overlay id are passed on, with a
        // FixedCornerRadius of 0 as the default corner size.
        ShapeAppearanceFactory shapeAppearanceModel = ShapeAppearanceFactory.fromAttributes(context, attributes.getResourceId(StyleableIds.MaterialCalendarItem_itemShapeAppearance, 0), attributes.getResourceId(StyleableIds.MaterialCalendarItem_itemShapeAppearanceOverlay, 0), new FixedCornerRadius(0)).build();
        // The TypedArray is recycled only after every attribute has been read, because a recycled
        // TypedArray must not be read again.
        attributes.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    public final void applyTo(TextView textView) {
        // Two drawables share one shape. background is filled and stroked, while mask only gives
        // the ripple its outline.
        ShapeAppearanceTarget background = new ShapeAppearanceTarget();
        ShapeAppearanceTarget mask = new ShapeAppearanceTarget();
        ShapeAppearanceFactory shapeAppearanceFactory = this.shapeAppearanceModel;
        background.setShapeAppearanceModel(shapeAppearanceFactory);
        mask.setShapeAppearanceModel(shapeAppearanceFactory);
        background.setFillColor(this.fillColor);
        float f = this.strokeWidth;
        // The width is written straight into the drawable state, so invalidateSelf is needed to
        // redraw with it.
        background.drawableState.strokeWidth = f;
        background.invalidateSelf();
        ShapeDrawableState drawableState = background.drawableState;
        ColorStateList currentStrokeColor = drawableState.strokeColor;
        ColorStateList strokeColor = this.strokeColor;
        // The stroke color is replaced only when it differs. onStateChange then resolves the new
        // color against the current drawable state so it shows at once.
        if (currentStrokeColor != strokeColor) {
            drawableState.strokeColor = strokeColor;
            background.onStateChange(background.getState());
        }
        ColorStateList textColor = this.textColor;
        textView.setTextColor(textColor);
        // The ripple uses the text color at alpha 30 out of 255. The InsetDrawable keeps the whole
        // ripple inside the stored margins.
        RippleDrawable rippleDrawable = new RippleDrawable(textColor.withAlpha(30), background, mask);
        Rect insets = this.insets;
        ViewCompat.setBackground(textView, new InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom));
    }
}
