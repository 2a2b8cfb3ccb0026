/*
 * Describes a shape by the corner treatment, corner size and edge object of each of four corners,
 * and builds CustomsProcessBinding builders either from styled theme attributes or from an
 * existing instance. fromAttributeSet reads the shape appearance and overlay resource ids and
 * hands them to fromAttributes, which resolves each corner family and size with fallbacks through
 * getCornerSize. isRoundRect tests whether the shape reduces to equal corners with plain edges for
 * given bounds.
 */
package ixravio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceFactory {
    public CornerShape topLeftCorner;
    public CornerShape topRightCorner;
    public CornerShape bottomRightCorner;
    public CornerShape bottomLeftCorner;
    public CornerRadius topLeftCornerSize;
    public CornerRadius topRightCornerSize;
    public CornerRadius bottomRightCornerSize;
    public CornerRadius bottomLeftCornerSize;
    public ModuleHelper topLeftEdge;
    public ModuleHelper topRightEdge;
    public ModuleHelper bottomRightEdge;
    public ModuleHelper bottomLeftEdge;

    /**
     * Defaults give every corner a FallbackStrategy shape, a fixed size of 0 and a ModuleHelper(0)
     * edge.
     */
    public ShapeAppearanceFactory() {
        this.topLeftCorner = new FallbackStrategy();
        this.topRightCorner = new FallbackStrategy();
        this.bottomRightCorner = new FallbackStrategy();
        this.bottomLeftCorner = new FallbackStrategy();
        this.topLeftCornerSize = new FixedCornerRadius(0.0f);
        this.topRightCornerSize = new FixedCornerRadius(0.0f);
        this.bottomRightCornerSize = new FixedCornerRadius(0.0f);
        this.bottomLeftCornerSize = new FixedCornerRadius(0.0f);
        this.topLeftEdge = new ModuleHelper(0);
        this.topRightEdge = new ModuleHelper(0);
        this.bottomRightEdge = new ModuleHelper(0);
        this.bottomLeftEdge = new ModuleHelper(0);
    }

    public static CustomsProcessBinding fromAttributes(Context context, int styleResId, int overlayResId, FixedCornerRadius defaultCornerSize) {
        // With an overlay, the base style becomes the theme of a wrapping context and the overlay
        // style is what gets read, so overlay values resolve against the base theme.
        if (overlayResId != 0) {
            Context themedContext = new ContextThemeWrapper(context, styleResId);
            styleResId = overlayResId;
            context = themedContext;
        }
        final TypedArray attributes = context.obtainStyledAttributes(styleResId, StyleableAttrs.ShapeAppearance);
        CustomsProcessBinding builder;
        try {
            // Corner families default to 0 and each per-corner family falls back to the shared
            // one, so setting only cornerFamily applies it to all four corners.
            final int cornerFamily = attributes.getInt(StyleableAttrs.ShapeAppearance_cornerFamily, 0);
            final int cornerFamilyTopLeft = attributes.getInt(StyleableAttrs.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            final int cornerFamilyTopRight = attributes.getInt(StyleableAttrs.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            final int cornerFamilyBottomRight = attributes.getInt(StyleableAttrs.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            final int cornerFamilyBottomLeft = attributes.getInt(StyleableAttrs.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Each corner size falls back to cornerSize, which falls back to defaultCornerSize; if
            // only cornerSize is set, all four corners use it.
            final CornerRadius cornerSize = getCornerSize(attributes, StyleableAttrs.ShapeAppearance_cornerSize, defaultCornerSize);
            final CornerRadius cornerSizeTopLeft = getCornerSize(attributes, StyleableAttrs.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            final CornerRadius cornerSizeTopRight = getCornerSize(attributes, StyleableAttrs.ShapeAppearance_cornerSizeTopRight, cornerSize);
            final CornerRadius cornerSizeBottomRight = getCornerSize(attributes, StyleableAttrs.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            final CornerRadius cornerSizeBottomLeft = getCornerSize(attributes, StyleableAttrs.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            builder = new CustomsProcessBinding();
            // Families become shapes through CornerShapes.forFamily; the builder's edges are not
            // assigned here.
            CornerShape topLeft = CornerShapes.forFamily(cornerFamilyTopLeft);
            builder.topLeftCorner = topLeft;
            CustomsProcessBinding.cornerSizeOf(topLeft);
            builder.topLeftCornerSize = cornerSizeTopLeft;
            CornerShape topRight = CornerShapes.forFamily(cornerFamilyTopRight);
            builder.topRightCorner = topRight;
            CustomsProcessBinding.cornerSizeOf(topRight);
            builder.topRightCornerSize = cornerSizeTopRight;
            CornerShape bottomRight = CornerShapes.forFamily(cornerFamilyBottomRight);
            builder.bottomRightCorner = bottomRight;
            CustomsProcessBinding.cornerSizeOf(bottomRight);
            builder.bottomRightCornerSize = cornerSizeBottomRight;
            CornerShape bottomLeft = CornerShapes.forFamily(cornerFamilyBottomLeft);
            builder.bottomLeftCorner = bottomLeft;
            CustomsProcessBinding.cornerSizeOf(bottomLeft);
            builder.bottomLeftCornerSize = cornerSizeBottomLeft;
        }
        finally {
            // Recycling in finally releases the TypedArray even when a lookup throws, in which
            // case no builder is returned.
            attributes.recycle();
        }
        return builder;
    }

    public static CustomsProcessBinding fromAttributeSet(final Context context, final AttributeSet set, final int defStyleAttr, final int defStyleRes) {
        // Sizes missing from the style default to a fixed 0.
        final FixedCornerRadius defaultCornerSize = new FixedCornerRadius(0);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrs.MaterialShape, defStyleAttr, defStyleRes);
        // Missing attributes give resource id 0, and an overlay id of 0 makes fromAttributes read
        // the base style directly.
        final int resourceId = obtainStyledAttributes.getResourceId(StyleableAttrs.MaterialShape_shapeAppearance, 0);
        final int resourceId2 = obtainStyledAttributes.getResourceId(StyleableAttrs.MaterialShape_shapeAppearanceOverlay, 0);
        // The array is recycled before fromAttributes obtains a second one from the resolved
        // style.
        obtainStyledAttributes.recycle();

        return fromAttributes(context, resourceId, resourceId2, defaultCornerSize);
    }

    public static CornerRadius getCornerSize(final TypedArray typedArray, final int index, final CornerRadius cornerRadius) {
        final TypedValue peekValue = typedArray.peekValue(index);
        final CornerRadius cornerRadius2 = cornerRadius;
        if (peekValue == null) {
            return cornerRadius2;
        }
        final int type = peekValue.type;
        // Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels with the display metrics,
        // so 4dp at density 2.0 gives 8; type 6 is TYPE_FRACTION, kept relative, so 50% gives 0.5.
        // Absent values and any other type return the fallback.
        if (type == 5) {
            return new FixedCornerRadius(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (type == 6) {
            return new RelativeHeightLimit(peekValue.getFraction(1.0f, 1.0f));
        }
        return cornerRadius2;
    }

    public final boolean isRoundRect(RectF bounds) {
        // Edges must be exactly ModuleHelper, so a subclass fails this test, whereas corners pass
        // as FallbackStrategy or any subclass of it.
        final boolean onlyModules = bottomLeftEdge.getClass().equals(ModuleHelper.class) && topRightEdge.getClass().equals(ModuleHelper.class) && topLeftEdge.getClass().equals(ModuleHelper.class) && bottomRightEdge.getClass().equals(ModuleHelper.class);

        // Sizes are compared after resolving against the given bounds, with exact float equality,
        // so differently typed sizes count as equal whenever they resolve to the same value.
        final float cornerSize = topLeftCornerSize.resolve(bounds);
        final boolean hasSameCornerSize = topRightCornerSize.resolve(bounds) == cornerSize && bottomLeftCornerSize.resolve(bounds) == cornerSize && bottomRightCornerSize.resolve(bounds) == cornerSize;
        final boolean hasSameCornerFamily = topRightCorner instanceof FallbackStrategy
                && topLeftCorner instanceof FallbackStrategy
                && bottomRightCorner instanceof FallbackStrategy
                && bottomLeftCorner instanceof FallbackStrategy;

        return onlyModules && hasSameCornerSize && hasSameCornerFamily;
    }

    public final CustomsProcessBinding toBuilder() {
        // The builder receives the same corner, size and edge objects, not copies, so they are
        // shared with this instance.
        CustomsProcessBinding builder = new CustomsProcessBinding(false);
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;
        builder.topLeftEdge = topLeftEdge;
        builder.topRightEdge = topRightEdge;
        builder.bottomRightEdge = bottomRightEdge;
        builder.bottomLeftEdge = bottomLeftEdge;
        return builder;
    }

    /** Leaves every corner and edge unset. */
    public ShapeAppearanceFactory(int ignored) {}

}
