/*
 * Declares an empty final class with no members.
 */
package ixravio;

public final class UnusedHolder
{
}
