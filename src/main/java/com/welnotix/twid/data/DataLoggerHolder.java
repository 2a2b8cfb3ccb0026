/*
 * Obtains a logger once, when the class is initialised, and keeps no reference to it.
 */
package com.welnotix.twid.data;

import ixravio.LoggerFactory;

public final class DataLoggerHolder {
    static {
        LoggerFactory.getLogger(DataLoggerHolder.class);
    }
}
