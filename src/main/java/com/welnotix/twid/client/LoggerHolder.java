package com.welnotix.twid.client;

import ixravio.Logger2;
import ixravio.ur0;

/**
 * Its logger is created once, when this class first initializes.
 */
public final class LoggerHolder
{
    public static final Logger2 logger = ur0.d(LoggerHolder.class);
}
