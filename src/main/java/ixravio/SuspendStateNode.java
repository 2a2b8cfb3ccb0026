/*
 * Slot object for a SharedFlowBase whose only state is _state, read and written through a static
 * AtomicReferenceFieldUpdater.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SuspendStateNode extends RequestHandler {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SuspendStateNode.class, Object.class, "_state");
    /** Slot state, accessed through STATE_UPDATER; null while the slot is free. */
    private volatile Object _state;

    @Override
    public final Continuation2[] allocateSlot(SharedFlowBase sharedFlowBase) {
        STATE_UPDATER.set(this, null);
        return UiHelper.EMPTY_CONTINUATIONS;
    }

    @Override
    public final boolean isSlotAvailable(SharedFlowBase sharedFlowBase) {
        // An occupied slot is refused. A free one is claimed by storing pz.i, so a second call
        // returns false until allocateSlot sets the state back to null.
        if (STATE_UPDATER.get(this) != null) {
            return false;
        }
        STATE_UPDATER.set(this, pz.i);
        return true;
    }
}
