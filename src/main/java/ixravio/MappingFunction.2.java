// The cases of MappingFunction.invoke that do not compile yet (kinds 1, 5 and 7 to 12: coroutine-context copies,
// AppConfig.provider, recognition boxes); out of the build (build-excludes.txt). Each moves into the
// switch of MappingFunction.java when its classes are in the build; this file is deleted once all its
// lines stand there.
package ixravio;

import android.graphics.RectF;

import com.dalverix.mobile.recognition.model.AnalyzerBox;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

final class MappingFunction2Cases {
    static Object invoke(int kind, Object obj) {
        switch (kind) {
            case 1: {
                ContextElement it = (ContextElement) obj;
                if (it instanceof CoroutineDispatcher2) {
                    // The element is returned only when it is a dispatcher; anything else gives
                    // null.
                    return (CoroutineDispatcher2) it;
                }
                return null;
            }
            case 5:
                // Kind 5 accepts an argument of any type and only tests it for null.
                return Boolean.valueOf(obj == null);
            case 7: {
                String str = (String) obj;
                nl0.i(str, "it");
                return str;
            }
            case 8: {
                AnalyzerBox box = (AnalyzerBox) obj;
                nl0.i(box, "it");
                RectF rect = box.rect;
                // Formats the top-left corner with two decimals in the default locale. For
                // example, left 12.5 and top 6.0 give "(12.50, 6.00)". Some locales print a comma
                // as the decimal separator.
                return String.format(Locale.getDefault(), "(%.2f, %.2f)", Arrays.copyOf(new Object[]{Float.valueOf(rect.left), Float.valueOf(rect.top)}, 2));
            }
            case 9: {
                AnalyzerBox box = (AnalyzerBox) obj;
                nl0.i(box, "it");
                RectF rect = box.rect;
                return String.format(Locale.getDefault(), "(%.2f, %.2f)", Arrays.copyOf(new Object[]{Float.valueOf(rect.left), Float.valueOf(rect.top)}, 2));
            }
            case 10: {
                AnalyzerBox box = (AnalyzerBox) obj;
                nl0.i(box, "it");
                RectF rect = box.rect;
                return String.format(Locale.getDefault(), "(%.2f, %.2f)", Arrays.copyOf(new Object[]{Float.valueOf(rect.left), Float.valueOf(rect.top)}, 2));
            }
            case 11: {
                AnalyzerBox box = (AnalyzerBox) obj;
                nl0.i(box, "it");
                RectF rect = box.rect;
                return String.format(Locale.getDefault(), "(%.2f, %.2f)", Arrays.copyOf(new Object[]{Float.valueOf(rect.left), Float.valueOf(rect.top)}, 2));
            }
            default: {
                AnalyzerBox box = (AnalyzerBox) obj;
                nl0.i(box, "it");
                String text = box.text;
                // A null text counts as length 0; for example, "AB12" gives "4".
                return String.valueOf(text != null ? text.length() : 0);
            }
        }
    }
}
