package ixravio;

/**
 * How one step of a certificate import ended.
 */
public enum Result {
    SUCCESS,
    ERROR,
    RETRYABLE
}
