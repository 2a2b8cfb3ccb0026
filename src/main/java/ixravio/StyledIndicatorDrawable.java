/*
 * Draws a row of page indicator slots on a canvas, as rectangles or rounded rectangles depending
 * on style. When the normal and checked slider widths match and slideMode is nonzero, every slot
 * is drawn in the normal colour and one checked bar is then drawn over them, placed by
 * slideProgress. Otherwise each slot is drawn at a fixed place: the current one is widened to
 * checkedWidth and later slots shift right by the extra width. Style 1 draws rounded rectangles
 * whose corner radius is the slider height, style 0 draws plain rectangles, and other styles draw
 * nothing.
 */
package ixravio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class StyledIndicatorDrawable extends BaseRenderer {
    public final int style;

    public StyledIndicatorDrawable(IndicatorConfig indicatorConfig, int i) {
        super(indicatorConfig);
        this.style = i;
    }

    @Override // ixravio.BaseRenderer
    public final void drawIndicators(Canvas canvas) {
        IndicatorConfig config = this.config;
        int count = config.indicatorCount;
        // With zero or one indicator, nothing is drawn.
        if (count > 1) {
            float normalSliderWidth = config.normalSliderWidth;
            float checkedSliderWidth = config.checkedSliderWidth;
            int i = 0;
            RectF bounds = this.bounds;
            Paint paint = this.paint;
            if (normalSliderWidth == checkedSliderWidth && config.slideMode != 0) {
                // Same widths: draw all slots first, then the moving checked indicator on top.
                for (; i < count; i++) {
                    paint.setColor(config.normalColor);
                    float height = config.getSliderHeight();
                    float position = i;
                    float checkedWidth = this.checkedWidth;
                    // Slot i starts at i × (gap + checkedWidth) plus checkedWidth minus
                    // normalWidth; with a gap of 4 and both widths 10, the slots start at 0, 14
                    // and 28.
                    float offset = position * config.indicatorGap + position * checkedWidth;
                    float normalWidth = this.normalWidth;
                    float left = checkedWidth - normalWidth + offset;
                    bounds.set(left, 0.0F, normalWidth + left, height);
                    drawShape(canvas, height, height);
                }
                paint.setColor(config.checkedColor);
                int slideMode = config.slideMode;
                // Mode 2 slides a full-width checked bar, mode 3 stretches it, and any other
                // nonzero mode leaves only the normal slots drawn.
                if (slideMode != 2) {
                    if (slideMode == 3) {
                        float height = config.getSliderHeight();
                        float progress = config.slideProgress;
                        int currentPosition = config.currentPosition;
                        float distance = config.indicatorGap + config.normalSliderWidth;
                        float start = VerifyUtilsKt.getCoordinateX(config, this.checkedWidth, currentPosition);
                        // The leading edge moves during the first half of progress and the
                        // trailing edge during the second. With a gap of 4 and a width of 10,
                        // distance is 14: at progress 0.25 the bar spans from start minus 5 to
                        // start plus 12, and at 0.75 from start plus 2 to start plus 19.
                        float left = Math.max((progress - 0.5F) * distance * 2.0F, 0.0F) + start - config.normalSliderWidth / 2.0F;
                        float right = Math.min(progress * distance * 2.0F, distance) + start;
                        bounds.set(left, 0.0F, config.normalSliderWidth / 2.0F + right, height);
                        drawShape(canvas, height, height);
                    }
                } else {
                    int currentPosition = config.currentPosition;
                    float gap = config.indicatorGap;
                    float height = config.getSliderHeight();
                    float position = currentPosition;
                    float checkedWidth = this.checkedWidth;
                    // The bar sits at the current slot plus slideProgress of one step. With
                    // current 1, a gap of 4, a width of 10 and progress 0.5, left is 14 + 7 = 21.
                    float left = (gap + checkedWidth) * config.slideProgress + (position * gap + position * checkedWidth);
                    bounds.set(left, 0.0F, checkedWidth + left, height);
                    drawShape(canvas, height, height);
                }
            } else {
                for (; i < count; i++) {
                    int normalColor = config.normalColor;
                    float gap = config.indicatorGap;
                    float height = config.getSliderHeight();
                    int currentPosition = config.currentPosition;
                    // With a gap of 4, a normal width of 10, a checked width of 20 and current 1:
                    // slot 0 spans 0 to 10, slot 1 spans 14 to 34, and slot 2 spans 38 to 48,
                    // which keeps the 4-pixel gap after the wide slot.
                    if (i < currentPosition) {
                        paint.setColor(normalColor);
                        float position = i;
                        float normalWidth = this.normalWidth;
                        float left = position * gap + position * normalWidth;
                        bounds.set(left, 0.0F, normalWidth + left, height);
                        drawShape(canvas, height, height);
                    } else if (i == currentPosition) {
                        paint.setColor(config.checkedColor);
                        float position = i;
                        float normalWidth = this.normalWidth;
                        float left = position * gap + position * normalWidth;
                        bounds.set(left, 0.0F, this.checkedWidth - normalWidth + (left + normalWidth), height);
                        drawShape(canvas, height, height);
                    } else {
                        paint.setColor(normalColor);
                        float position = i;
                        float normalWidth = this.normalWidth;
                        float left = this.checkedWidth - normalWidth + (position * gap + position * normalWidth);
                        bounds.set(left, 0.0F, normalWidth + left, height);
                        drawShape(canvas, height, height);
                    }
                }
            }
        }
    }

    /**
     * Draws only when style is 0; any other style draws nothing here.
     */
    public void drawRectShape(Canvas canvas) {
        int i = this.style;
        if (i == 0) {
            canvas.drawRect(this.bounds, this.paint);
        }
    }

    /**
     * Style 1 uses the given corner radii; every other style falls back to drawRectShape.
     */
    public void drawShape(Canvas canvas, float f, float f2) {
        int i = this.style;
        if (i == 1) {
            canvas.drawRoundRect(this.bounds, f, f2, this.paint);
        } else {
            drawShapeFallback(canvas, f, f2);
        }
    }

    public final void drawShapeFallback(Canvas canvas, float f, float f2) {
        drawRectShape(canvas);
    }

    public final void drawNothing(Canvas canvas) {
    }
}
