/*
 * Marks a Listener subtype that adds no members of its own.
 */
package ixravio;

public interface MessageListener extends Listener {
}
