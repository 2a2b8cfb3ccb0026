/*
 * Adapts either a file or an image resource holder to the AsyncResult interface, with kind
 * recording which is held: 0 for a file, 1 for a holder. A file reports size 1 and needs no
 * recycling. A holder hands size and recycling to the bitmap and gif resources it contains.
 */
package ixravio;

import java.io.File;

public final class ResourceWrapper implements AsyncResult {
    public final int kind;
    public final Object data;

    public ResourceWrapper(ImageResourceHolder imageResourceHolder) {
        this.kind = 1;
        this.data = imageResourceHolder;
    }

    private final void releaseInternal() {
    }

    @Override
    public final Object get() {

        switch (this.kind) {
            case 0:
                return this.data;
            default:

                return (ImageResourceHolder) this.data;


        }
    }


    @Override
    public final int getSize() {

        switch (this.kind) {
            case 0:
                return 1;
            default:
                ImageResourceHolder holder = (ImageResourceHolder) this.data;

                // The bitmap resource's size wins; the gif resource is consulted only when no
                // bitmap is held.
                AsyncResult resource = holder.bitmapResource != null ? holder.bitmapResource : holder.gifResource;
                return (resource).getSize();
        }
    }

    @Override
    public final void recycle() {


        switch (this.kind) {
            case 0:
                break;


            default:
                ImageResourceHolder holder = (ImageResourceHolder) this.data;

                // Every resource that is present gets recycled, not just the one used for sizing.
                AsyncResult resource = holder.bitmapResource;
                if (resource != null) {
                    resource.recycle();
                }

                resource = holder.gifResource;
                if (resource != null) {
                    resource.recycle();
                }

        }


    }

    public ResourceWrapper(File file) {
        if (file == null) {
            // Only the file constructor rejects null data.
            throw new NullPointerException("Data must not be null");
        } else {
            this.kind = 0;
            this.data = file;
        }
    }
}
