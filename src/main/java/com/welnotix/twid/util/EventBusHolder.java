package com.welnotix.twid.util;

import de.greenrobot.event.EventBus;

/**
 * The one event bus of the certificate client.
 */
public final class EventBusHolder {
    public static final EventBus bus = EventBus.getDefault();

    private EventBusHolder() {
    }
}
