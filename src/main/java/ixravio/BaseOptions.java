/*
 * Empty abstract subtype of FunctionType; it adds no members of its own.
 */
package ixravio;

public abstract class BaseOptions extends FunctionType {
}
