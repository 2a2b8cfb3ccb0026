/*
 * Final class with no members; it carries no state and no behavior.
 */
package ixravio;

public final class ReservedHolder {
}
