/*
 * Empty marker interface declaring no methods for implementers.
 */
package ixravio;

public interface PaymentMarker {
}
