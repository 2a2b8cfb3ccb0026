/*
 * Lays out item views in one row and splits this view's width among the visible children.
 * onMeasure fills childWidths with one width per child, then measures each visible child at
 * exactly that width and at the full given height, and reports the sum of those widths as its own
 * width. onLayout reads the measured widths back and places the children edge to edge, right to
 * left when the layout direction is RTL. The selected item is sized apart from the rest only when
 * itemHorizontalTranslationEnabled is set and the label mode calls for it.
 */
package ixravio;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;

public final class BottomNavigationItemsView extends BaseMenuView {
    public final int activeMaxItemWidth;
    public final int activeMinItemWidth;
    /**
     * Width per child position, written by onMeasure; GONE children get 0. It has five slots, so
     * at most five children can be measured.
     */
    public final int[] childWidths;
    public boolean itemHorizontalTranslationEnabled;
    public final int maxItemWidth;
    public final int minItemWidth;

    public BottomNavigationItemsView(Context context) {
        super(context);
        // -2 is WRAP_CONTENT for both sides and gravity 17 is Gravity.CENTER.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.maxItemWidth = resources.getDimensionPixelSize(DimensionIds.design_bottom_navigation_item_max_width);
        this.minItemWidth = resources.getDimensionPixelSize(DimensionIds.design_bottom_navigation_item_min_width);
        this.activeMaxItemWidth = resources.getDimensionPixelSize(DimensionIds.design_bottom_navigation_active_item_max_width);
        this.activeMinItemWidth = resources.getDimensionPixelSize(DimensionIds.design_bottom_navigation_active_item_min_width);
        this.childWidths = new int[5];
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        int i5 = i3 - i;
        int i6 = i4 - i2;
        int i7 = 0;
        for (int i8 = 0; i8 < childCount; i8++) {
            View childAt = getChildAt(i8);
            if (childAt.getVisibility() != 8) {
                // In RTL the cursor counts from the right edge: with a width of 300, a first child
                // 100 wide is placed at 200..300.
                if (ViewCompat.getLayoutDirection(this) == 1) {
                    int i9 = i5 - i7;
                    childAt.layout(i9 - childAt.getMeasuredWidth(), 0, i9, i6);
                } else {
                    childAt.layout(i7, 0, childAt.getMeasuredWidth() + i7, i6);
                }
                // Only visible children move the cursor, so GONE children take no space.
                i7 += childAt.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int i3;
        int i4;
        MenuBuilder menu = getMenu();
        int size = MeasureSpec.getSize(i);
        int size2 = menu.getVisibleItems().size();
        int childCount = getChildCount();
        int size3 = MeasureSpec.getSize(i2);
        // 1073741824 is MeasureSpec.EXACTLY, so every child is measured at exactly this view's
        // height.
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(size3, 1073741824);
        int i5 = 1;
        // Label mode -1 uses the separate sizing only with more than three visible menu items;
        // mode 0 always uses it; any other mode never does.
        boolean z = getLabelVisibilityMode() == -1 ? size2 > 3 : getLabelVisibilityMode() == 0;
        if (!z || !this.itemHorizontalTranslationEnabled) {
            // Even split capped at activeMaxItemWidth; zero visible items divides by 1. The
            // remainder goes out one pixel at a time: 362 px over 3 items gives 120 each, and 2 px
            // are left, so the first two visible children get 121.
            int min = Math.min(size / (size2 == 0 ? 1 : size2), this.activeMaxItemWidth);
            int[] iArr = this.childWidths;
            int i7 = size - (size2 * min);
            for (int i8 = 0; i8 < childCount; i8++) {
                if (getChildAt(i8).getVisibility() != 8) {
                    this.childWidths[i8] = min;
                    if (i7 > 0) {
                        iArr[i8] = iArr[i8] + 1;
                        i7--;
                    }
                } else {
                    iArr[i8] = 0;
                }
            }
        } else {
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST. The selected child is measured up to
            // activeMaxItemWidth to learn the width it wants, and it gets no less than
            // activeMinItemWidth.
            View childAt = getChildAt(getSelectedItemPosition());
            int i9 = this.activeMinItemWidth;
            if (childAt.getVisibility() != 8) {
                childAt.measure(MeasureSpec.makeMeasureSpec(this.activeMaxItemWidth, Integer.MIN_VALUE), makeMeasureSpec);
                i9 = Math.max(i9, childAt.getMeasuredWidth());
            }
            if (childAt.getVisibility() != 8) {
                i3 = size2 - 1;
            } else {
                i3 = size2;
            }
            // The selected width is the wanted width, capped at activeMaxItemWidth and at what is
            // left after each other item gets minItemWidth. Example: 400 px, 4 items, minItemWidth
            // 80, wanted 150 gives min(160, 150) = 150. The remaining 250 is split 83 each, and
            // the leftover 1 px goes to the first visible child.
            int min2 = Math.min(size - (this.minItemWidth * i3), Math.min(i9, this.activeMaxItemWidth));
            int i10 = size - min2;
            // Avoids dividing by zero when no other items are counted.
            if (i3 != 0) {
                i5 = i3;
            }
            int min3 = Math.min(i10 / i5, this.maxItemWidth);
            int[] iArr2 = this.childWidths;
            int i11 = i10 - (i3 * min3);
            for (int i12 = 0; i12 < childCount; i12++) {
                if (getChildAt(i12).getVisibility() != 8) {
                    if (i12 == getSelectedItemPosition()) {
                        i4 = min2;
                    } else {
                        i4 = min3;
                    }
                    iArr2[i12] = i4;
                    if (i11 > 0) {
                        iArr2[i12] = iArr2[i12] + 1;
                        i11--;
                    }
                } else {
                    iArr2[i12] = 0;
                }
            }
        }
        int i13 = 0;
        for (int i14 = 0; i14 < childCount; i14++) {
            View childAt2 = getChildAt(i14);
            if (childAt2.getVisibility() != 8) {
                childAt2.measure(MeasureSpec.makeMeasureSpec(this.childWidths[i14], 1073741824), makeMeasureSpec);
                // The measured width is written back into the layout params so they match what
                // this pass gave the child.
                childAt2.getLayoutParams().width = childAt2.getMeasuredWidth();
                i13 += childAt2.getMeasuredWidth();
            }
        }
        // Resolving against an EXACTLY spec of the sum means the reported width is always the
        // children's total. The height follows the parent's spec.
        int makeMeasureSpec2 = MeasureSpec.makeMeasureSpec(i13, 1073741824);
        setMeasuredDimension(View.resolveSizeAndState(i13, makeMeasureSpec2, 0), View.resolveSizeAndState(size3, i2, 0));
    }

    /**
     * Only stores the flag; it takes effect at the next measure pass.
     */
    public void setItemHorizontalTranslationEnabled(boolean z) {
        this.itemHorizontalTranslationEnabled = z;
    }
}
