/*
 * Header callback that asks ImageDecoder for a mutable result, so the decoded bitmap can be edited
 * after decoding; the image info and source are ignored.
 */
package ixravio;

import android.graphics.ImageDecoder;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageDecoder, "decoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<anonymous parameter 2>");
        imageDecoder.setMutableRequired(true);
    }
}
