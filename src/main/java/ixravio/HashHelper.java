/*
 * Final subclass that adds no members, so all behavior comes from HashUtil.
 */
package ixravio;

public final class HashHelper extends HashUtil {
}
