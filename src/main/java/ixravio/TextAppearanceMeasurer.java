/*
 * Measures text width with a paint configured from the current TextAppearance, caching the last
 * measurement. The owning view is held weakly, and its drawable state is copied into the paint
 * between the measure and draw updates.
 */
package ixravio;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextAppearanceMeasurer {
    public final TextAppearanceCallback callback;
    public float cachedWidth;
    public final TextPaint paint;
    public TextAppearance textAppearance;
    public WeakReference viewRef;
    public boolean widthDirty;

    public TextAppearanceMeasurer(StatefulView view) {
        super();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.callback = new TextAppearanceCallback(this, 1);
        this.widthDirty = true;
        this.viewRef = new WeakReference(null);
        this.viewRef = new WeakReference(view);
    }

    /**
     * Once measured, the cached width is returned for any text until setTextAppearance marks it
     * dirty again. A null text measures as 0.
     */
    public final float getTextWidth(String text) {
        if(!this.widthDirty) {
            return this.cachedWidth;
        }

        float width = text == null?0f:this.paint.measureText(((CharSequence)text), 0, text.length());
        this.cachedWidth = width;
        this.widthDirty = false;
        return width;
    }

    public final void setTextAppearance(TextAppearance appearance, Context context) {
        // Setting the same appearance again does nothing, including the view refresh below.
        if(this.textAppearance != appearance) {
            this.textAppearance = appearance;
            if(appearance != null) {
                // Measure state is applied first, then the view's drawable state, then draw state,
                // so state-dependent colours see the current view state.
                appearance.updateMeasureState(context, this.paint, this.callback);
                StatefulView view = (StatefulView)this.viewRef.get();
                if(view != null) {
                    this.paint.drawableState = view.getState();
                }

                appearance.updateDrawState(context, this.paint, this.callback);
                this.widthDirty = true;
            }

            // The view is reset and re-notified even when the new appearance is null.
            StatefulView view = (StatefulView)this.viewRef.get();
            if(view != null) {
                view.reset();
                view.onStateChange(view.getState());
            }
        }
    }
}
