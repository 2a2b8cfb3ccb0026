/*
 * Adds no members to Listener; implementers are Listeners under this type.
 */
package ixravio;

public interface PaymentMarker2 extends Listener {
}
