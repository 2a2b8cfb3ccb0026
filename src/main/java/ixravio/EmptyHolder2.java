/*
 * Final subclass of BaseWrapper that declares no members of its own.
 */
package ixravio;

public final class EmptyHolder2 extends BaseWrapper {
}
