/*
 * Arranges child views in rows, wrapping to a new row when a child would pass the available width
 * unless singleLine is set. onMeasure walks the visible children to find the furthest right edge
 * and the last child's bottom, then reconciles these with the parent's measure specs. onLayout
 * repeats the walk to place each child, mirroring positions for right-to-left layouts. itemSpacing
 * separates children within a row and lineSpacing separates rows. onLayout also sets rowCount and
 * tags each child with its zero-based row index, or -1 when the child is gone.
 */
package ixravio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.chip.ChipGroup;

public abstract class FlowLayout extends ViewGroup {
    public int itemSpacing;
    public int lineSpacing;
    public boolean singleLine;
    /**
     * Number of rows produced by the latest onLayout pass, and only changed there; it is 0 when
     * there are no children.
     */
    public int rowCount;

    public int getItemSpacing() {
        return this.itemSpacing;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With no children the loop is skipped and rowCount is reported as zero rather than one.
        if (getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        this.rowCount = 1;
        // Layout direction 1 is right-to-left, so start and end padding swap sides.
        boolean isRtl = ViewCompat.getLayoutDirection(this) == 1;
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        int childBottom = getPaddingTop();
        // maxChildEnd is the inner right edge in local coordinates: a width of 300 with end
        // padding 16 gives 284.
        int maxChildEnd = right - left - paddingEnd;
        int childStart = paddingStart;
        int childTop = childBottom;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            // Visibility 8 is GONE; such children take no space and are tagged with row -1.
            if (childAt.getVisibility() == 8) {
                childAt.setTag(TagIds.row_index_key, Integer.valueOf(-1));
            } else {
                LayoutParams layoutParams = childAt.getLayoutParams();
                int marginStart;
                int marginEnd;
                // Start and end margins follow the layout direction; layout params without margins
                // count as zero.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginStart = MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
                    marginEnd = MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
                } else {
                    marginEnd = 0;
                    marginStart = 0;
                }
                int childEnd = childStart + marginStart + childAt.getMeasuredWidth();
                // The wrap test counts the child's start margin and width, but not its end margin
                // or itemSpacing. In a 300-wide area with no padding, a child at childStart 260
                // with width 50 ends at 310, so it moves to a new row.
                if (!this.singleLine && childEnd > maxChildEnd) {
                    // wrap to the next row
                    childTop = this.lineSpacing + childBottom;
                    this.rowCount++;
                    childStart = paddingStart;
                }
                childAt.setTag(TagIds.row_index_key, Integer.valueOf(this.rowCount - 1));
                int childLeft = childStart + marginStart;
                int childRight = childAt.getMeasuredWidth() + childLeft;
                childBottom = childAt.getMeasuredHeight() + childTop;
                // In right-to-left mode the box is reflected about maxChildEnd. With zero padding
                // and width 300, a 100-wide child that would sit at 0..100 is placed at 200..300.
                if (isRtl) {
                    childAt.layout(maxChildEnd - childRight, childTop, maxChildEnd - childStart - marginStart, childBottom);
                } else {
                    childAt.layout(childLeft, childTop, childRight, childBottom);
                }
                // The next child starts after this child's full margin box plus itemSpacing.
                childStart += childAt.getMeasuredWidth() + marginStart + marginEnd + this.itemSpacing;
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is EXACTLY, and under either one
        // rows wrap at the given size. UNSPECIFIED leaves the width unbounded, so every child
        // stays in one row.
        int maxWidth = (mode == Integer.MIN_VALUE || mode == 1073741824) ? size : Integer.MAX_VALUE;
        int childLeft = getPaddingLeft();
        int childBottom = getPaddingTop();
        int maxRight = maxWidth - getPaddingRight();
        int childTop = childBottom;
        int maxChildRight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != 8) {
                // Each visible child is measured against this view's own specs before its width is
                // read.
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                LayoutParams layoutParams = childAt.getLayoutParams();
                int leftMargin = 0;
                int rightMargin = 0;
                // Unlike onLayout, this pass uses left and right margins and ignores the layout
                // direction.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                }
                // the single-line flag is read through the ChipGroup subclass here
                if (childLeft + leftMargin + childAt.getMeasuredWidth() > maxRight && !((ChipGroup) this).singleLine) {
                    childLeft = getPaddingLeft();
                    childTop = this.lineSpacing + childBottom;
                }
                int childRight = childLeft + leftMargin + childAt.getMeasuredWidth();
                // childBottom tracks only the most recent child, so the final height comes from
                // the last visible child's bottom.
                childBottom = childAt.getMeasuredHeight() + childTop;
                if (childRight > maxChildRight) {
                    maxChildRight = childRight;
                }
                childLeft += leftMargin + childAt.getMeasuredWidth() + rightMargin + this.itemSpacing;
                // The trailing right margin is added only when the last child index is reached; a
                // gone last child never enters this branch.
                if (index == getChildCount() - 1) {
                    maxChildRight += rightMargin;
                }
            }
        }
        int measuredWidth = maxChildRight + getPaddingRight();
        int measuredHeight = childBottom + getPaddingBottom();
        // EXACTLY keeps the spec size and UNSPECIFIED uses the content size. AT_MOST takes the
        // smaller of content and limit, so content of 320 under a 500 limit yields 320. Height
        // follows the same rules.
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                size = measuredWidth;
            }
        } else {
            size = Math.min(measuredWidth, size);
        }
        if (heightMode != Integer.MIN_VALUE) {
            if (heightMode != 1073741824) {
                heightSize = measuredHeight;
            }
        } else {
            heightSize = Math.min(measuredHeight, heightSize);
        }
        setMeasuredDimension(size, heightSize);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
