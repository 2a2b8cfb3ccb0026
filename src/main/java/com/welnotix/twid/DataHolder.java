/*
 * Holds one process-wide string in a lazily created instance: getInstance creates the instance on
 * its first call and returns that same instance afterwards.
 */
package com.welnotix.twid;

import ixravio.LoggerFactory;

public class DataHolder {
    public String sharedData;

    static {
        LoggerFactory.getLogger(DataHolder.class);
    }

    public static DataHolder instance;

    public static DataHolder getInstance() {
        if (instance == null) {
            instance = new DataHolder();
        }
        return instance;
    }

    public String getSharedData() {
        return sharedData;
    }

    public void setSharedData(String seedData) {
        this.sharedData = seedData;
    }
}
