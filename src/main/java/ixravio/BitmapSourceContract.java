/*
 * Interface that declares nothing itself and only inherits BitmapSourceBase's members.
 */
package ixravio;

public interface BitmapSourceContract extends BitmapSourceBase {
}
