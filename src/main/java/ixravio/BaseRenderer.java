/*
 * Shared state for indicator renderers: an anti-aliased paint, an empty bounds rectangle and a
 * component buffer built with 6, plus the angle and stroke width. The indicator value is read live
 * from the config given to the constructor.
 */
package ixravio;

import android.graphics.Paint;
import android.graphics.RectF;

public abstract class BaseRenderer implements IndicatorRenderer {

    public final Paint paint;
    public final ComponentFactory buffer;
    public final RectF bounds;
    public final IndicatorConfig source;
    public float angle;
    public float strokeWidth;

    public BaseRenderer(IndicatorConfig indicatorConfig) {
        this.source = indicatorConfig;

        paint = new Paint();
        paint.setAntiAlias(true);
        buffer = new ComponentFactory(6);
        bounds = new RectF();
    }

    public int getValue() {
        return (int) source.getValue();
    }

}
