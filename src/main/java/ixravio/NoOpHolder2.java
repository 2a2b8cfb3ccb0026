/*
 * Empty final class with no members, fields or behaviour.
 */
package ixravio;

public final class NoOpHolder2 {}
