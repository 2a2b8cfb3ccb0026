/*
 * Wraps a typeface callback. A retrieved typeface is first applied to the given TextPaint through
 * the TextAppearance, and only then passed to the wrapped callback. Failures go straight to the
 * delegate with their reason code.
 */
package ixravio;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends TypefaceCallback {
    public final TypefaceCallback delegate;
    public final Context context;
    public final TextPaint textPaint;
    public final TextAppearance fontProvider;

    public FontCallbackWrapper(TextAppearance textAppearance, Context context, TextPaint textPaint, TypefaceCallback typefaceCallback) {
        this.fontProvider = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = typefaceCallback;
    }

    @Override
    public final void onTypefaceRequestFailed(int i15) {
        this.delegate.onTypefaceRequestFailed(i15);
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean z15) {
        TextPaint textPaint = this.textPaint;
        // Applying the typeface before delegating means the delegate sees a paint that already
        // uses it.
        this.fontProvider.applyToPaint(this.context, textPaint, typeface);
        this.delegate.onTypefaceRetrieved(typeface, z15);
    }
}
