/*
 * Marker interface adding no members to Listener; implementers are simply Listeners.
 */
package ixravio;

public interface MessageCallback2 extends Listener {}
