/*
 * Declares an ImageTransform mapping that takes two ints, plus a string id.
 */
package ixravio;

public interface IdProvider {
    ImageTransform transform(ImageTransform imageTransform, int i, int i2);

    String getId();
}
