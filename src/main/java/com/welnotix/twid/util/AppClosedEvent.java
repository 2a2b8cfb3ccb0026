package com.welnotix.twid.util;

/**
 * The app is closed or asks to forget the key passwords it holds.
 */
public final class AppClosedEvent {
}
