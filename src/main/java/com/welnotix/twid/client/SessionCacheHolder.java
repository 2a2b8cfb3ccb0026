package com.welnotix.twid.client;

/**
 * The certificates the client has shown in this session, by id.
 */
public interface SessionCacheHolder {
}
