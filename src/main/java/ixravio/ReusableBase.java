/*
 * Abstract base type with no members; it cannot be created directly.
 */
package ixravio;

public abstract class ReusableBase {
}
