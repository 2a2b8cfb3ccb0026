/*
 * Two static wrappers around API 28 calls: one makes a PrecomputedText parameter builder from a
 * TextPaint, and the other marks a key-generation spec as StrongBox-backed.
 */
package ixravio;

import android.security.keystore.KeyGenParameterSpec;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextHelper {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setStrongBoxBacked(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
