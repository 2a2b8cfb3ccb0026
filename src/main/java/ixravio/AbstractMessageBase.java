/*
 * Abstract type that declares no members beyond those it inherits from CollectionUtils.
 */
package ixravio;

public abstract class AbstractMessageBase extends CollectionUtils {
}
