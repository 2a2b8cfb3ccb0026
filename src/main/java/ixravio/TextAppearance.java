/*
 * Reads a text appearance style into fields once, in the constructor, then applies it to a
 * TextPaint for measuring or drawing. The typeface comes from a font resource when one is set,
 * otherwise from the family name, otherwise from the typeface index. The typeface and fontLoaded
 * fields are shared state between the load and apply methods. Drawing applies the measure state
 * first, then the text and shadow colors for the paint's drawable state. When the font resource is
 * not cached, a fallback typeface is applied at once and the real font is requested asynchronously
 * through a callback.
 */
package ixravio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

public final class TextAppearance {

    public final int textStyle;
    public final String fontFamily;
    /**
     * Set once a typeface has been settled, even after a failed load, so loadFont then returns the
     * stored typeface without retrying.
     */
    public boolean fontLoaded = false;
    public final int typefaceIndex;
    public final int fontFamilyResourceId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public float textSize;
    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public Typeface typeface;

    public TextAppearance(Context context, int i) {
        // The style resource i is read against the TextAppearance attribute set, and the array is
        // recycled once its values are copied out.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i, StyleableIds.TextAppearance);
        this.textSize = typedArrayObtainStyledAttributes.getDimension(StyleableIds.TextAppearance_android_textSize, 0.0f);
        this.textColor = ThemeColorUtils.getColorStateList(context, typedArrayObtainStyledAttributes, StyleableIds.TextAppearance_android_textColor);
        ThemeColorUtils.getColorStateList(context, typedArrayObtainStyledAttributes, StyleableIds.TextAppearance_android_textColorHint);
        ThemeColorUtils.getColorStateList(context, typedArrayObtainStyledAttributes, StyleableIds.TextAppearance_android_textColorLink);
        this.textStyle = typedArrayObtainStyledAttributes.getInt(StyleableIds.TextAppearance_android_textStyle, 0);
        // The typeface index defaults to 1, which resolveFallbackTypeface maps to sans-serif.
        this.typefaceIndex = typedArrayObtainStyledAttributes.getInt(StyleableIds.TextAppearance_android_typeface, 1);
        int i2 = StyleableIds.TextAppearance_fontFamily;
        int i3 = StyleableIds.TextAppearance_android_fontFamily;
        // The app-namespace fontFamily wins when it is present, and otherwise android:fontFamily
        // is used for both the resource id and the name.
        if (!typedArrayObtainStyledAttributes.hasValue(i2)) {
            i2 = i3;
        }
        this.fontFamilyResourceId = typedArrayObtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamily = typedArrayObtainStyledAttributes.getString(i2);
        typedArrayObtainStyledAttributes.getBoolean(StyleableIds.TextAppearance_textAllCaps, false);
        this.shadowColor = ThemeColorUtils.getColorStateList(context, typedArrayObtainStyledAttributes, StyleableIds.TextAppearance_android_shadowColor);
        this.shadowDx = typedArrayObtainStyledAttributes.getFloat(StyleableIds.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = typedArrayObtainStyledAttributes.getFloat(StyleableIds.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = typedArrayObtainStyledAttributes.getFloat(StyleableIds.TextAppearance_android_shadowRadius, 0.0f);
        typedArrayObtainStyledAttributes.recycle();
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(i, StyleableIds.MaterialTextAppearance);
        // hasLetterSpacing records whether spacing was given at all. An explicit 0 still overrides
        // the paint's spacing, while an absent value leaves it alone.
        this.hasLetterSpacing = typedArrayObtainStyledAttributes2.hasValue(StyleableIds.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = typedArrayObtainStyledAttributes2.getFloat(StyleableIds.MaterialTextAppearance_android_letterSpacing, 0.0f);
        typedArrayObtainStyledAttributes2.recycle();
    }

    /**
     * Fills the typeface only if it is still null. It first tries the family name with textStyle,
     * then maps typefaceIndex 1 to sans-serif, 2 to serif, 3 to monospace and anything else to the
     * default, and applies textStyle to that base.
     */
    public final void resolveFallbackTypeface() {
        Typeface typefaceCreate = this.typeface;
        int i = this.textStyle;
        if (typefaceCreate == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, i);
            }
        }
        if (this.typeface == null) {
            int i2 = this.typefaceIndex;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            // For example, index 2 with textStyle 1 yields bold serif.
            this.typeface = Typeface.create(this.typeface, i);
        }
    }

    /**
     * Loads the font resource synchronously only the first time. After a failure, or with a
     * restricted context, it falls back to the family name or index, and it marks the font loaded
     * either way.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface font = ResourcesCompat.getFont(context, this.fontFamilyResourceId);
                this.typeface = font;
                // A null font leaves the typeface null, so resolveFallbackTypeface below fills it.
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
                // Falls back to the family name or typeface index below.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        resolveFallbackTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * With a cached font it loads synchronously and reports the result at once. Otherwise it sets
     * the fallback and, for a nonzero resource id, starts an asynchronous fetch whose result goes
     * to FontLoadCallback.
     */
    public final void loadFontAsync(Context context, TypefaceCallback typefaceCallback) {
        int i = this.fontFamilyResourceId;
        if ((i != 0 ? ResourcesCompat.getCachedFont(context, i) : null) != null) {
            loadFont(context);
        } else {
            resolveFallbackTypeface();
        }
        // Resource id 0 means there is no font resource, so the fallback is final.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (!this.fontLoaded) {
            try {
                ResourcesCompat.getFont(context, i, new FontLoadCallback(this, typefaceCallback), null);
            } catch (Resources.NotFoundException unused) {
                this.fontLoaded = true;
                // Failures are reported through the callback with code 1 for a missing resource
                // and -3 for any other error, and are marked loaded so they are not retried.
                typefaceCallback.onTypefaceRequestFailed(1);
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
                this.fontLoaded = true;
                typefaceCallback.onTypefaceRequestFailed(-3);
            }
        } else {
            typefaceCallback.onTypefaceRetrieved(this.typeface, true);
        }
    }

    public final void applyDrawState(Context context, TextPaint textPaint, TypefaceCallback typefaceCallback) {
        int defaultColor;
        int defaultColor2;
        applyMeasureState(context, textPaint, typefaceCallback);
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            // The color is picked for the paint's current drawable state, falling back to the
            // list's default color.
            defaultColor = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        } else {
            defaultColor = -16777216;
        }
        textPaint.setColor(defaultColor);
        float f = this.shadowRadius;
        float f2 = this.shadowDx;
        float f3 = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        if (colorStateList2 != null) {
            defaultColor2 = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        } else {
            defaultColor2 = 0;
        }
        textPaint.setShadowLayer(f, f2, f3, defaultColor2);
    }

    /**
     * Sets typeface, simulated style, size and spacing, but no colors. A cached font is applied
     * directly. Otherwise the fallback is applied now and the paint and callback are handed to
     * FontCallbackWrapper for the asynchronous load.
     */
    public final void applyMeasureState(Context context, TextPaint textPaint, TypefaceCallback typefaceCallback) {
        int i = this.fontFamilyResourceId;
        Typeface cachedFont = null;
        if (i != 0) {
            cachedFont = ResourcesCompat.getCachedFont(context, i);
        }
        if (cachedFont != null) {
            applyToPaint(context, textPaint, loadFont(context));
            return;
        }
        resolveFallbackTypeface();
        applyToPaint(context, textPaint, this.typeface);
        loadFontAsync(context, new FontCallbackWrapper(this, context, textPaint, typefaceCallback));
    }

    public final void applyToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // FontWeightUtils may return an adjusted typeface for the current configuration, and null
        // keeps the original.
        Typeface adjustedTypeface = FontWeightUtils.adjustTypeface(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Styles requested but missing from the typeface are simulated on the paint.
        int i = (~typeface.getStyle()) & this.textStyle;
        // For example, textStyle 3 on a typeface whose style is 1 gives i = 2, so no fake bold is
        // set and italic is simulated with a -0.25 skew.
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
