/*
 * Holds one of two AsyncResult values, a bitmap resource or a gif resource. The constructor throws
 * IllegalArgumentException when both or neither are given, so exactly one field is non-null
 * afterwards.
 */
package ixravio;

public final class ImageResourceHolder {
    public final AsyncResult bitmapResource;
    public final AsyncResult gifResource;

    public ImageResourceHolder(AsyncResult bitmapResource, AsyncResult gifResource) {
        if (bitmapResource != null && gifResource != null) {
            throw new IllegalArgumentException("Can only contain either a bitmap resource or a gif resource, not both");
        }
        if (bitmapResource == null && gifResource == null) {
            throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
        }
        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }
}
