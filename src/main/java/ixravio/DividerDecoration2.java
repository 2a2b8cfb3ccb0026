/*
 * Draws a full-width divider drawable between RecyclerView rows. getItemOffsets reserves the
 * divider's intrinsic height beneath each row but the last, and onDraw paints the divider into
 * that reserved strip.
 */
package ixravio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class DividerDecoration2 extends RecyclerView.ItemDecoration {
   public final Drawable divider;
   /**
    * Reused on every onDraw, so drawing allocates no Rect per child.
    */
   public final Rect bounds;

   public DividerDecoration2(Drawable divider) {
      this.divider = divider;
      this.bounds = new Rect();
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      int position = parent.getChildAdapterPosition(view);
      RecyclerView.Adapter adapter = parent.getAdapter();
      Intrinsics.checkNotNull(adapter);
      // Example: with 5 items, positions 0 to 3 get a bottom inset and position 4 gets none; a
      // view with no adapter position (-1) also gets one.
      if (position < adapter.getItemCount() - 1) {
         outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
      }
   }

   @Override
   public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(c, "canvas");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      int size = parent.getWidth();
      int childCount = parent.getChildCount();
      int i = 0;

      // Stops before the last attached child, so no divider is drawn under it; top adds the
      // child's translationY, so the divider moves with a translated row.
      for(int n = childCount - 1; i < n; ++i) {
         View child = parent.getChildAt(i);
         Rect bound = this.bounds;
         parent.getDecoratedBoundsWithMargins(child, bound);
         int top = bound.bottom + MathKt.roundToInt(child.getTranslationY());
         this.divider.setBounds(0, top - this.divider.getIntrinsicHeight(), size, top);
         this.divider.draw(c);
      }

   }
}
