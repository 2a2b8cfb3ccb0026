/*
 * Stateless singleton for an empty element collection. Indexed lookup returns this same instance
 * for any index, and iteration hands out p60.a.
 */
package ixravio;

import java.util.Iterator;

public final class EmptyIterable implements ElementIterable, IndexedIterable {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final ElementIterable getElement(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return p60.a;
    }
}
