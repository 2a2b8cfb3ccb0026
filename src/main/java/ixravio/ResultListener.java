/*
 * An interface that extends Listener without adding any members.
 */
package ixravio;

public interface ResultListener extends Listener {}
