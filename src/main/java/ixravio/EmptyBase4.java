/*
 * An abstract class with no members, so subclasses inherit nothing from it.
 */
package ixravio;

public abstract class EmptyBase4 {}
