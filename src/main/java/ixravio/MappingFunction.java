/*
 * Groups several one-argument functions into one class and picks the behaviour by the kind set at
 * construction; the shared instances are created once in the static block. Kind 0 turns an HTTP
 * response into its body text, kind 2 reports whether a list has items, and kinds 3, 4 and 6 set
 * the app's provider flag.
 */
package ixravio;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class MappingFunction extends Lambda<Object> implements ListInvoker, Function1<Object, Object> {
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
                Intrinsics.checkNotNullParameter(response, "it");
                // a 404 is treated as a successful empty result
                if (response.code() == 404) {
                    // The body is closed unread so its connection is released, and a fixed JSON
                    // reply with status Y and message 404 Pass is returned in its place.
                    body = response.body();
                    if (body != null) {
                        body.close();
                    }
                    return "{\"status\":\"Y\",\"msg\":\"404 Pass\"}";
                }
                body = response.body();
                if (body != null) {
                    try {
                        // Reads the whole body as text, which consumes it; a response with no body
                        // returns null instead.
                        return body.string();
                    } catch (IOException e) {
                        // Java names the I/O error that the Kotlin original let through unchecked
                        throw new UncheckedIOException(e);
                    }
                }
                return null;
            }
            case 2: {
                List it = (List) obj;
                // A null list throws here rather than counting as empty; an empty list gives false
                // and a one-item list gives true.
                Intrinsics.checkNotNull(it);
                return Boolean.valueOf(!((Collection) it).isEmpty());
            }
            case 3:
            case 4:
            case 6: {
                // The argument is only null-checked; whatever ProviderType is passed, the flag is
                // set to the same constant and Unit is returned.
                Intrinsics.checkNotNullParameter((ProviderType) obj, "it");
                AppFlags.provider = ProviderType.DALVERIX;
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Kinds 1, 5 and 7 to 12 wait in MappingFunction.2.java, out of the build, for the classes they use.
                throw new IllegalStateException("MappingFunction kind " + this.kind + " is not in the build");
        }
    }
}
