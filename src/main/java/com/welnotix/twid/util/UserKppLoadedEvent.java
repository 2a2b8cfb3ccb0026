package com.welnotix.twid.util;

/**
 * The user's key-protection data is loaded: the certificate database may be opened.
 */
public final class UserKppLoadedEvent {
}
