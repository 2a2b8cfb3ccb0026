/*
 * An empty abstract subclass of AbstractAccessor that adds no members of its own.
 */
package ixravio;

public abstract class BaseAccessor extends AbstractAccessor {
}
