/*
 * Puts a divider drawable below RecyclerView items. getItemOffsets reserves a strip as tall as the
 * divider's intrinsic height under each item, and onDraw paints the divider into that strip.
 */
package ixravio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final Rect bounds;
    public final Drawable divider;

    public ListDividerDecoration(Drawable drawable) {
        this.divider = drawable;
        this.bounds = new Rect();
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Throws when the list has no adapter.
        Intrinsics.checkNotNull(adapter);
        // The last adapter position gets no offset. With 5 items, positions 0 to 3 get a bottom
        // gap and position 4 gets none.
        if (childAdapterPosition < adapter.getItemCount() - 1) {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int width = recyclerView.getWidth();
        // The loop skips the child with the highest index. With no children the count is -1, so
        // nothing is drawn.
        int childCount = recyclerView.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            // bounds is one shared Rect, overwritten for each child.
            recyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
            // Follows the child's animated offset. For example, bounds.bottom 200 and translationY
            // 10.4 give 210, and a divider 2 high then covers 208 to 210 across the full width.
            int roundToInt = MathKt.roundToInt(child.getTranslationY()) + this.bounds.bottom;
            this.divider.setBounds(0, roundToInt - this.divider.getIntrinsicHeight(), width, roundToInt);
            this.divider.draw(canvas);
        }
    }
}
