package com.welnotix.mid.parser;

/**
 * Names the log of the Mobile ID SDK's portal connection.
 */
public final class ParserLogTag {
    private ParserLogTag() {
    }
}
