/*
 * Formats an AnalyzerBox's rectangle height as text for a ListInvoker: the height is printed to
 * two decimals and handed to LogFormatter2.appendStyled, together with whether it reaches the
 * threshold.
 */
package ixravio;

import android.graphics.RectF;
import android.text.SpannableStringBuilder;

import com.dalverix.mobile.recognition.model.AnalyzerBox;

import java.util.Arrays;
import java.util.Locale;

public final class BoxHeightFormatter extends LambdaBase implements ListInvoker {
    public final int kind;
    public final float threshold;

    public BoxHeightFormatter(float f, int i) {
        super(1);
        this.kind = i;
        this.threshold = f;
    }

    @Override // ixravio.ListInvoker
    public final Object invoke(Object obj) {
        CharSequence result;
        switch (this.kind) {
            case 0:
                float f = this.threshold;
                AnalyzerBox analyzerBox = (AnalyzerBox) obj;
                VerifyUtilsKt.checkParameterNotNull(analyzerBox, "it");
                // Example: a height of 12.5 with threshold 10 gives "12.50" and true, and with
                // threshold 13 the flag is false. A height equal to the threshold counts as
                // reaching it. The default locale sets the decimal mark, so some locales print
                // "12,50".
                result = LogFormatter2.appendStyled(new SpannableStringBuilder(), analyzerBox.rect.height() >= f, String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(analyzerBox.rect.height())}, 1)));
                break;
            default:
                float f2 = this.threshold;
                AnalyzerBox analyzerBox2 = (AnalyzerBox) obj;
                VerifyUtilsKt.checkParameterNotNull(analyzerBox2, "it");
                result = LogFormatter2.appendStyled(new SpannableStringBuilder(), analyzerBox2.rect.height() >= f2, String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(analyzerBox2.rect.height())}, 1)));
                break;
        }
        return result;
    }
}
