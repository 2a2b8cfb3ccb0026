/*
 * A final BaseWrapper subclass that adds no members of its own.
 */
package ixravio;

public final class EmptyBaseHolder extends BaseWrapper {
}
