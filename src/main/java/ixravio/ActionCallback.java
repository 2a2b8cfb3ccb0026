/*
 * Adds no members of its own; it only extends ResultHandler2.
 */
package ixravio;

public interface ActionCallback extends ResultHandler2 {
}
