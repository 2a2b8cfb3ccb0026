/*
 * Interface that adds no members of its own to BitmapSourceBase.
 */
package ixravio;

public interface BitmapSourceExtension extends BitmapSourceBase {
}
