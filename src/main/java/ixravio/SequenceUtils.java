/*
 * Builds and drains lazy sequences made of SequenceWrapper and ElementIterable objects.
 */
package ixravio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends ComponentBase {
    public static Object firstOrNull(SequenceWrapper sequenceWrapper) {
        FilteringIterator filteringIterator = new FilteringIterator(sequenceWrapper);
        if (!filteringIterator.hasNext()) {
            return null;
        }
        return filteringIterator.next();
    }

    public static ElementIterable seedSequence(ListInvoker listInvoker, Object seed) {
        VerifyUtilsKt.checkParameterNotNull(listInvoker, "nextFunction");
        // A null seed yields the shared empty iterable; otherwise the seed and nextFunction are
        // wrapped together in a SequenceWrapper.
        return seed == null ? EmptyIterable.INSTANCE : new SequenceWrapper(new ActivityValueProvider(seed, 22), listInvoker);
    }

    public static SequenceWrapper flatten(ElementIterable elementIterable, ListInvoker flattenItem) {
        VerifyUtilsKt.checkParameterNotNull(flattenItem, "transform");
        // Each element is first mapped by transform in an inner wrapper, and the outer
        // single-argument wrapper then works over those results.
        SequenceWrapper sequenceWrapper = new SequenceWrapper(elementIterable, flattenItem);
        return new SequenceWrapper(sequenceWrapper);
    }

    public static List toList(ElementIterable elementIterable) {
        Iterator it = elementIterable.iterator();
        // Zero elements return the shared EmptyItemList instance and one element returns a
        // singleton list; only two or more build a new ArrayList, so callers should not rely on
        // adding to the result.
        if (!it.hasNext()) {
            return EmptyItemList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return MathUtils2.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
