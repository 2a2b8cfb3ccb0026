/*
 * Adds nothing to ReusableBase; callers share the one static instance.
 */
package ixravio;

public final class EmptyInstanceHolder extends ReusableBase {
    public static final EmptyInstanceHolder instance = new EmptyInstanceHolder();
}
