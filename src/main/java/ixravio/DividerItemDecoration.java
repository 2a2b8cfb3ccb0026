/*
 * Draws a divider drawable under every item except the last. getItemOffsets reserves the divider's
 * intrinsic height at the bottom of each such item. onDraw paints the divider across the full list
 * width inside that reserved space, reusing one bounds Rect for each child.
 */
package ixravio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final Rect bounds;

    public DividerItemDecoration(Drawable drawable) {
        divider = drawable;
        bounds = new Rect();
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        VerifyUtilsKt.checkParameterNotNull(rect, "outRect");
        VerifyUtilsKt.checkParameterNotNull(view, "view");
        VerifyUtilsKt.checkParameterNotNull(recyclerView, "parent");
        VerifyUtilsKt.checkParameterNotNull(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        VerifyUtilsKt.checkNotNull(adapter);
        // With five items, positions 0 to 3 get a bottom offset and position 4 gets none. A view
        // without a position (-1) is also below the limit and gets the offset.
        if (childAdapterPosition < adapter.getItemCount() - 1) {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        VerifyUtilsKt.checkParameterNotNull(canvas, "canvas");
        VerifyUtilsKt.checkParameterNotNull(recyclerView, "parent");
        VerifyUtilsKt.checkParameterNotNull(state, "state");
        int width = recyclerView.getWidth();
        // Skips the last attached child, which matches the last adapter item only when the list is
        // scrolled to its end.
        int childCount = recyclerView.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
            // Adding the rounded translationY keeps each divider moving with its item during
            // animations.
            int bottom = this.bounds.bottom + kotlin.math.MathKt.roundToInt(childAt.getTranslationY());
            Drawable drawable = this.divider;
            // The divider fills the bottom of the decorated bounds. With bottom 300 and height 2,
            // it spans 298 to 300.
            drawable.setBounds(0, bottom - drawable.getIntrinsicHeight(), width, bottom);
            drawable.draw(canvas);
        }
    }
}
