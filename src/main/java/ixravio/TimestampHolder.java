/*
 * Mutable holder for a single long timestamp.
 */
package ixravio;

public final class TimestampHolder {
    public long timestamp;
}
