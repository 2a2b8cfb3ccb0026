package ixravio;

import android.graphics.RectF;

import com.dalverix.mobile.recognition.model.AnalyzerBox;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One class backs several single-argument functions. The kind picks the behavior and never changes
 * after construction.
 */
public final class MappingFunction extends LambdaBase implements ListInvoker {
    public static final MappingFunction STRING_IDENTITY;
    public static final MappingFunction BOX_TEXT_LENGTH;
    public static final MappingFunction LIST_NOT_EMPTY;
    public static final MappingFunction QT_CAST;
    public static final MappingFunction RESPONSE_TO_STRING;
    public static final MappingFunction SET_DALVERIX_SOURCE_A;
    public static final MappingFunction SET_DALVERIX_SOURCE_B;
    public static final MappingFunction IS_NULL;
    public static final MappingFunction SET_DALVERIX_SOURCE_D;
    public final int kind;

    static {
        RESPONSE_TO_STRING = new MappingFunction(1, 0);
        QT_CAST = new MappingFunction(1, 1);
        LIST_NOT_EMPTY = new MappingFunction(1, 2);
        SET_DALVERIX_SOURCE_A = new MappingFunction(1, 3);
        SET_DALVERIX_SOURCE_B = new MappingFunction(1, 4);
        IS_NULL = new MappingFunction(1, 5);
        SET_DALVERIX_SOURCE_D = new MappingFunction(1, 6);
        STRING_IDENTITY = new MappingFunction(1, 7);
        // Kinds 8 to 11 have no shared instance here. Kind 12 and any other unlisted kind fall to
        // the default branch.
        BOX_TEXT_LENGTH = new MappingFunction(1, 12);
    }

    public MappingFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // ixravio.ListInvoker
    public final Object invoke(Object obj) {
        ResponseBody body;
        switch (this.kind) {
            case 0: {
                Response response = (Response) obj;
                nl0.i(response, "it");
                // a 404 is treated as a successful empty result
                if (response.code() == 404) {
                    return "{\"status\":\"Y\",\"msg\":\"404 Pass\"}";
                }
                body = response.body();
                if (body != null) {
                    // string() consumes the body, so it can be read only once per response. A
                    // response without a body yields null.
                    return body.string();
                }
                return null;
            }
            case 1: {
                ContextElement it = (ContextElement) obj;
                if (it instanceof CoroutineDispatcher2) {
                    // The element is returned only when it is a dispatcher; anything else gives
                    // null.
                    return (CoroutineDispatcher2) it;
                }
                return null;
            }
            case 2: {
                List it = (List) obj;
                nl0.f(it);
                // True only for a non-empty list.
                return Boolean.valueOf(!((Collection) it).isEmpty());
            }
            case 3: {
                nl0.i((ProviderType) obj, "it");
                String region = AppConfig.region;
                // Kinds 3, 4 and 6 check the argument but do not use its value; the provider is
                // always set to the same fixed value.
                AppConfig.provider = ProviderType.DALVERIX;
                return UnitSingleton.instance;
            }
            case 4: {
                nl0.i((ProviderType) obj, "it");
                String region = AppConfig.region;
                AppConfig.provider = ProviderType.DALVERIX;
                return UnitSingleton.instance;
            }
            case 5:
                // Kind 5 accepts an argument of any type and only tests it for null.
                return Boolean.valueOf(obj == null);
            case 6: {
                nl0.i((ProviderType) obj, "it");
                String region = AppConfig.region;
                AppConfig.provider = ProviderType.DALVERIX;
                return UnitSingleton.instance;
            }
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
