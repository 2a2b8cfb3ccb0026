/*
 * Declares an abstract, empty subclass of HashUtil that adds no members.
 */
package ixravio;

public abstract class ComponentBase extends HashUtil {
}
