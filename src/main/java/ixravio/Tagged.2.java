package ixravio;

/**
 * Marker interface with no methods; implementing it only adds the type.
 */
public interface Tagged {
}
