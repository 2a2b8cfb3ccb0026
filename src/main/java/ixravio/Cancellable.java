/*
 * Cancellable source that can be collected, iterated, exposed as a flow, or cancelled.
 */
package ixravio;

import java.util.concurrent.CancellationException;

public interface Cancellable {

    Object collectWith(Continuation2 callback);

    void cancel(CancellationException cause);

    ElementIterator iterator();

    ComponentHolder asFlow();
}
