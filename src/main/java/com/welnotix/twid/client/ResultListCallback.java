/*
 * Receives a list of items together with an EmptyMarkerAlt dispatcher.
 */
package com.welnotix.twid.client;

import java.util.List;

import ixravio.EmptyMarkerAlt;

public interface ResultListCallback
{
    void deliverItems(List items, EmptyMarkerAlt dispatcher);
}
