/*
 * Abstract type that declares nothing of its own, so subclasses get only what HashUtil provides.
 */
package ixravio;

public abstract class BaseWrapper extends HashUtil {
}
