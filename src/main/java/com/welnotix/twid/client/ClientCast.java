package com.welnotix.twid.client;

/**
 * Marks a result handler of a web page's request, which may ask the user in dialogs.
 */
public interface ClientCast {
}
