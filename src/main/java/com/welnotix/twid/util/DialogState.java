package com.welnotix.twid.util;

/**
 * Whether a dialog was closed by one of its buttons, shared by its button and dismiss listeners.
 */
public final class DialogState {
    public boolean clicked;
}
