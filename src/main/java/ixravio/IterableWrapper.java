/*
 * Makes a FlowSource usable as a plain Java Iterable by passing iterator() straight to it.
 */
package ixravio;

import java.util.Iterator;

public final class IterableWrapper implements Iterable<Object>,
ProtoMarker {
    public final ElementIterable source;

    /**
     * The FlowSource is stored through its ElementIterable type, which is the only part used here.
     */
    public IterableWrapper(FlowSource flowSource) {
        this.source = flowSource;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
