/*
 * Passes each result point to the target event bus as a listener, and drops it while target is
 * null.
 */
package ixravio;

public final class CallbackForwarder
implements ResultCallback6
{
    public EventBus target;

    @Override
    public final void accept(ResultPoint point) {
        EventBus eventBus = this.target;
        if (eventBus != null) eventBus.addListener(point);
    }
}
