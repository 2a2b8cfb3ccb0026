/*
 * Builds and applies two-step chains of Function: andThen and compose wrap the pair in a
 * ComposedFunction with mode 0 or 1, and the apply helpers run such a chain directly on one input.
 */
package ixravio;

import com.welnotix.mid.core.Function;

/**
 * Chains of Function: andThen runs first then after, compose runs before then the function.
 */
public final class FunctionUtils {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private FunctionUtils() {
    }

    public static Function andThen(Function first, Function after) {
        return new ComposedFunction(first, after, 0);
    }

    public static Function compose(Function function, Function before) {
        return new ComposedFunction(function, before, 1);
    }

    public static Object applyAndThen(Function first, Function second, Object input) {
        return second.apply(first.apply(input));
    }

    public static Object applyCompose(Function function, Function before, Object input) {
        return function.apply(before.apply(input));
    }
}
