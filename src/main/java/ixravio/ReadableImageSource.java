/*
 * Subtype of ImageSource that adds no methods of its own.
 */
package ixravio;

public interface ReadableImageSource extends ImageSource {
}
