package ixravio;

import java.util.Collection;

public abstract class CollectionUtils extends BaseUtils {
    // Size of a collection, or 10 as a default estimate for other iterables
    public static int sizeOf(Iterable iterable) {
        VerifyUtilsKt.checkParameterNotNull(iterable, "<this>");
        // Other iterables are never traversed, so their real length may differ from 10.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
