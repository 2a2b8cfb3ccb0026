/*
 * Decides whether it accepts a SlotPool and supplies that pool's filters.
 */
package ixravio;

public abstract class RequestHandler {
    public RequestHandler() {
        super();
    }

    public abstract boolean accepts(SlotPool pool);

    public abstract Continuation2[] getFilters(SlotPool pool);
}
