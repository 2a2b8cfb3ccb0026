/*
 * Draws a pager indicator. One dot per page is drawn in the normal color, then the selected dot in
 * the selected color, placed by the current position and scroll offset.
 */
package ixravio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class PagerDotsDrawable extends BaseRenderer {
    public RectF bounds2;

    public PagerDotsDrawable(IndicatorConfig indicatorConfig) {
        super(indicatorConfig);
        this.bounds2 = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        IndicatorConfig indicatorConfig = this.source;
        // With zero or one page nothing is drawn.
        if (indicatorConfig.count <= 1) {
            return;
        }
        float dotSize = indicatorConfig.dotSize;
        // The inherited angle value serves as the cell size, and dots are centred vertically at
        // half of it.
        float cellSize = this.angle;
        Paint paint = this.paint;
        paint.setColor(indicatorConfig.normalColor);
        for (int i = 0; i < indicatorConfig.count; i++) {
            canvas.drawCircle(VerifyUtilsKt.computeCellCenter(indicatorConfig, cellSize, i), cellSize / 2.0f, dotSize / 2.0f, this.paint);
        }
        paint.setColor(indicatorConfig.selectedColor);
        int animationType = indicatorConfig.animationType;
        // Types 0 and 2 slide a circle, and type 3 draws a stretching rounded bar. Any other type
        // leaves only the normal dots.
        if (animationType != 0 && animationType != 2) {
            if (animationType != 3) {
                return;
            }
            // The selected dot stretches towards the next one, then its start follows
            float height = indicatorConfig.dotSize;
            float offset = indicatorConfig.offset;
            int position = indicatorConfig.position;
            float step = indicatorConfig.spacing + height;
            float center = VerifyUtilsKt.computeCellCenter(indicatorConfig, cellSize, position);
            // Here step = spacing + dotSize. At offset 0.25 the left edge stays at the current dot
            // while the right edge has moved half a step. At 0.75 the left edge has moved half a
            // step and the right edge a full step.
            float left = Math.max((offset - 0.5f) * step * 2.0f, 0.0f) + center - indicatorConfig.dotSize / 2.0f;
            float stretchedCenter = Math.min(offset * step * 2.0f, step) + center;
            float right = indicatorConfig.dotSize / 2.0f + stretchedCenter;
            RectF rectF = this.bounds2;
            rectF.set(left, 0.0f, right, height);
            canvas.drawRoundRect(rectF, height, height, paint);
            return;
        }
        int position = indicatorConfig.position;
        float center = VerifyUtilsKt.computeCellCenter(indicatorConfig, cellSize, position);
        // Moves the circle by the fraction offset from the current dot toward the next one,
        // wrapping from the last page to the first.
        canvas.drawCircle((VerifyUtilsKt.computeCellCenter(indicatorConfig, cellSize, (position + 1) % indicatorConfig.count) - center) * indicatorConfig.offset + center, cellSize / 2.0f, indicatorConfig.selectedDotSize / 2.0f, this.paint);
    }

    @Override
    public final int getValue() {
        return (int) this.angle;
    }
}
