/*
 * Spaces the items of a three-column RecyclerView grid by giving each item left, right and top
 * offsets worked out from its adapter position's column and row.
 */
package ixravio;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount = 3;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
        includeEdge = false;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Splits spacing so each gap between columns totals spacing and the outer edges get
            // none; with spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0,
            // and every item past the first row gets top 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
