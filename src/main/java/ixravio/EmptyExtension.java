/*
 * Final subclass of HashUtil that declares no members of its own.
 */
package ixravio;

public final class EmptyExtension extends HashUtil {
}
