/*
 * RecyclerView item decoration that reserves space for a divider below items and paints it there.
 * getItemOffsets gives every adapter position except the last a bottom inset equal to the
 * drawable's intrinsic height. onDraw paints the drawable across the full width at the bottom of
 * each attached child except the last one on screen. It reuses one Rect for the bounds on every
 * pass.
 */
package ixravio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
   public final Drawable divider;
   public final Rect bounds;


   public DividerDecoration(Drawable divider) {
      this.divider = divider;
      this.bounds = new Rect();
   }

   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      VerifyUtilsKt.checkParameterNotNull(outRect, "outRect");
      VerifyUtilsKt.checkParameterNotNull(view, "view");
      VerifyUtilsKt.checkParameterNotNull(parent, "parent");
      VerifyUtilsKt.checkParameterNotNull(state, "state");
      int childAdapterPosition = parent.getChildAdapterPosition(view);
      RecyclerView.Adapter parentAdapter = parent.getAdapter();
    
      VerifyUtilsKt.checkNotNull(parentAdapter);
      int itemCount = parentAdapter.getItemCount();
      // Only positions before the last get the inset; for example, with 5 items and a 2 px
      // divider, positions 0 to 3 get 2 px at the bottom and position 4 gets none.
      if (childAdapterPosition < itemCount - 1) {
         int intrinsicHeight = this.divider.getIntrinsicHeight();
         outRect.set(0, 0, 0, intrinsicHeight);
      }

   }

   public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      VerifyUtilsKt.checkParameterNotNull(canvas, "canvas");
      VerifyUtilsKt.checkParameterNotNull(parent, "parent");
      VerifyUtilsKt.checkParameterNotNull(state, "state");
      // left holds the parent's width and is used as the divider's right edge, while the left edge
      // is 0.
      int left = parent.getWidth();
      int childCount = parent.getChildCount();
      int childCount2 = childCount - 1;
      // The loop stops one short of childCount, so the last attached child gets no divider.
      for (int i = 0; i < childCount2; i++) {
         View child = parent.getChildAt(i);
         Rect rect = this.bounds;
         parent.getDecoratedBoundsWithMargins(child, rect);
         // The rounded translationY is added so the divider moves with a translated child. The
         // divider fills the bottom intrinsic-height pixels of the child's decorated bounds.
         int bottom = this.bounds.bottom + kotlin.math.MathKt.roundToInt(child.getTranslationY());
         int top = bottom - this.divider.getIntrinsicHeight();
         this.divider.setBounds(0, top, left, bottom);
         this.divider.draw(canvas);
      }
   
   }


}
