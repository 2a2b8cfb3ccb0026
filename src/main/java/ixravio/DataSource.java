package ixravio;

/**
 * Single-method source that hands its caller a Payload.
 */
public interface DataSource {
    Payload getPayload();
}
