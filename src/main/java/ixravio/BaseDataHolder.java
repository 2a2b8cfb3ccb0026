/*
 * Empty abstract base with no members; it only gives subclasses a common type.
 */
package ixravio;

public abstract class BaseDataHolder {
}
