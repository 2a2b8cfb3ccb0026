/*
 * Declares an empty abstract class whose only content is its inheritance from SupportBase.
 */
package ixravio;

public abstract class BaseHolder extends SupportBase {}
