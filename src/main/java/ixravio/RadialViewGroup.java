/*
 * A ConstraintLayout that inflates its own layout and paints a shape background with equal corners
 * in white. It places the other children on a circle around the child with id circle_center, using
 * the radius from the materialCircleRadius attribute. The arrangement runs once after inflation,
 * and again through a posted runnable after each add or removal. Removing the pending runnable
 * before posting merges several changes into one pass.
 */
package ixravio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

public abstract class RadialViewGroup extends ConstraintLayout {
    public final ShapeAppearanceTarget background;
    public final Runnable arrangeRunnable = new Runnable() {
        @Override
        public void run() {
            arrangeCircle();
        }
    };
    public int radius;

    public RadialViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(ViewIds.material_radial_view_group, this);
        this.background = new ShapeAppearanceTarget();
        // All four corners share one corner size built from 0.5f.
        RelativeHeightLimit cornerSize = new RelativeHeightLimit(0.5f);
        ShapeAppearanceBuilder builder = this.background.drawableState.shapeAppearanceModel.toBuilder();
        builder.topLeft = cornerSize;
        builder.topRight = cornerSize;
        builder.bottomLeft = cornerSize;
        builder.bottomRight = cornerSize;
        this.background.setShapeAppearanceModel(builder.build());
        // -1 is opaque white as an ARGB int.
        this.background.setFillColor(ColorStateList.valueOf(-1));
        ViewCompat.setBackground(this, this.background);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.RadialViewGroup, i, 0);
        this.radius = obtainStyledAttributes.getDimensionPixelSize(StyleableIds.RadialViewGroup_materialCircleRadius, 0);
        obtainStyledAttributes.recycle();
    }

    // Spreads the children evenly on a circle around the center view; children tagged "skip" are left out.
    public final void arrangeCircle() {
        int childCount = getChildCount();
        // The count starts at 1 for the center view, and each "skip" child adds one, so childCount
        // - i is the number of views placed. Example: 5 children, one of them tagged skip, gives i
        // = 2 and 3 views at 0, 120 and 240 degrees.
        int i = 1;
        for (int i3 = 0; i3 < childCount; i3++) {
            if ("skip".equals(getChildAt(i3).getTag())) {
                i++;
            }
        }
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from the current constraints so that only the circle constraints set below
        // change.
        constraintSet.clone(this);
        float angle = 0.0f;
        for (int i4 = 0; i4 < childCount; i4++) {
            View childAt = getChildAt(i4);
            if (!(childAt.getId() == CircleIds.circle_center) && !"skip".equals(childAt.getTag())) {
                constraintSet.constrainCircle(childAt.getId(), CircleIds.circle_center, this.radius, angle);
                angle += 360.0f / (childCount - i);
            }
        }
        constraintSet.applyTo(this);
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // -1 is View.NO_ID; the ConstraintSet finds views by id, so each added view gets one.
        if (view.getId() == -1) {
            view.setId(ViewCompat.generateViewId());
        }
        Handler handler = getHandler();
        // getHandler is null while the view is not attached; then nothing is posted and
        // onFinishInflate does the arrangement.
        if (handler != null) {
            handler.removeCallbacks(this.arrangeRunnable);
            handler.post(this.arrangeRunnable);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        arrangeCircle();
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.arrangeRunnable);
            handler.post(this.arrangeRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int i) {
        // Changes only the shape's fill, so the rounded background drawable is kept.
        this.background.setFillColor(ColorStateList.valueOf(i));
    }
}
