/*
 * Computes display sizes for two page sizes in a view according to a fit mode. The constructor
 * branches on the mode's ordinal: 1 fits heights, 2 fits both pages inside the view, and any other
 * fits widths; results go to pageSize, secondPageSize and the scale fields. The static helpers
 * keep the source aspect ratio and round the derived side down with floor.
 */
package ixravio;

import com.shockwave.pdfium.util.Size;

public final class PageFitCalculator {
    public final ResizeMode fitMode;
    public final Size viewSize;
    public final boolean fitToScreen;
    public final FloatPair pageSize;
    public final FloatPair secondPageSize;
    public float scaleX;
    public float scaleY;

    public PageFitCalculator(ResizeMode fitMode, Size pageSize, Size secondPageSize, Size viewSize, boolean fitToScreen) {
        this.fitMode = fitMode;
        this.viewSize = viewSize;
        this.fitToScreen = fitToScreen;
        int ordinal = fitMode.ordinal();
        int viewHeight = viewSize.b;
        if (ordinal != 1) {
            int viewWidth = viewSize.a;
            if (ordinal != 2) {
                // The page width becomes the view width and its height follows the ratio; scaleX
                // is new width over old width, the second page is scaled by it, and scaleY stays
                // 0. Example: page 600x800 in a 300-wide view gives 300x400 and scaleX 0.5.
                FloatPair heightForWidth = heightForWidth(pageSize, viewWidth);
                this.pageSize = heightForWidth;
                this.scaleX = heightForWidth.first / pageSize.a;
                this.secondPageSize = heightForWidth(secondPageSize, secondPageSize.a * this.scaleX);
            } else {
                // The page's fitted width scale is applied to the second page, still capped by
                // view height; scaleY comes from that page, and the first page is fitted again
                // under that height before scaleX is taken.
                FloatPair pageSizeFit = fitInside(pageSize, viewWidth, viewHeight);
                float widthScale = pageSizeFit.first / pageSize.a;
                FloatPair secondPageSizeFit = fitInside(secondPageSize, secondPageSize.a * widthScale, viewHeight);
                this.secondPageSize = secondPageSizeFit;
                this.scaleY = secondPageSizeFit.second / secondPageSize.b;
                this.pageSize = fitInside(pageSize, viewWidth, pageSize.b * this.scaleY);
                this.scaleX = this.pageSize.first / pageSize.a;
            }
        } else {
            // The second page's height becomes the view height, scaleY comes from it, the first
            // page is scaled by the same factor, and scaleX stays 0.
            FloatPair secondPageSizeFit = widthForHeight(secondPageSize, viewHeight);
            this.secondPageSize = secondPageSizeFit;
            this.scaleY = secondPageSizeFit.second / secondPageSize.b;
            this.pageSize = widthForHeight(pageSize, pageSize.b * this.scaleY);
        }
    }


    /**
     * Tries the full target width and derives the height; if that exceeds targetHeight, the height
     * is clamped and the width recomputed. Example: 600x800 into 300x300 gives height 400, clamped
     * to 300, width 225.
     */
    public static FloatPair fitInside(Size sourceSize, float targetWidth, float targetHeight) {
        float sourceRatio = (float) sourceSize.a / (float) sourceSize.b;
        float scaledWidth = (float) Math.floor(targetWidth / sourceRatio);
        if (scaledWidth > targetHeight) {
            scaledWidth = targetHeight;
            targetWidth = (float) Math.floor(scaledWidth * sourceRatio);
        }
        return new FloatPair(targetWidth, scaledWidth);
    }

    public static FloatPair widthForHeight(Size sourceSize, float targetHeight) {
        float scale = (float) sourceSize.b / (float) sourceSize.a;
        float scaledWidth = (float) Math.floor(targetHeight / scale);
        return new FloatPair(scaledWidth, targetHeight);
    }

    public static FloatPair heightForWidth(Size sourceSize, float targetWidth) {
        float ratio = (float) sourceSize.a / (float) sourceSize.b;
        float scaledHeight = (float) Math.floor(targetWidth / ratio);
        return new FloatPair(targetWidth, scaledHeight);
    }
}
