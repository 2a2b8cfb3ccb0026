/*
 * Declares no members of its own and only extends AbstractKeyedBase.
 */
package ixravio;

public abstract class AbstractHolderBase extends AbstractKeyedBase {
}
