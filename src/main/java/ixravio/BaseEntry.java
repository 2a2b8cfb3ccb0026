/*
 * Empty abstract base class that declares no state or behavior.
 */
package ixravio;

public abstract class BaseEntry {
}
