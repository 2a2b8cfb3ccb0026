/*
 * Holds a single static logger, created when the class loads.
 */
package com.welnotix.twid.client;

import ixravio.Logger2;
import ixravio.LoggerFactory;

public final class LoggerHolder
{
    public static final Logger2 logger = LoggerFactory.getLogger(LoggerHolder.class);
}
