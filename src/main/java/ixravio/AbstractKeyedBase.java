/*
 * Abstract KeyBase subclass that declares no members of its own.
 */
package ixravio;

public abstract class AbstractKeyedBase extends KeyBase {}
