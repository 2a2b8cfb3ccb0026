package ixravio;

/**
 * Single-method source that hands its caller a page holder (PageBinder).
 */
public interface DataSource {
    PageBinder getPayload();
}
