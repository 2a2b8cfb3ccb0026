/*
 * Computes a target Size from the preview dimensions and screen orientation, using the fixed
 * aspect ratio chosen by variant. For variants 0 to 5, portrait takes a percentage of the preview
 * height and derives the width from the ratio, while landscape takes a percentage of the preview
 * width and derives the height. Variant 6 always starts from the height, and unknown variants
 * return the preview size unchanged.
 */
package ixravio;

import android.content.res.Configuration;
import android.util.Size;

import com.miterio.cgimagerecognitionsdk.model.SDKConfig;

public final class AspectSizer extends SizeCalculator {

    public final int variant;

    public AspectSizer(SDKConfig config, int variant) {
        super(config);
        this.variant = variant;
    }

    @Override
    public final Size computeSize(int orientation, int previewWidth, int previewHeight) {
        int w, h;
        switch (variant) {
            case 0:
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Integer math multiplies before dividing and truncates once: previewHeight
                    // 1000 gives h 800 and w 800*1712/1198 = 1143.
                    h = previewHeight * 80 / 100;
                    w = h * 1712 / 1198;
                } else {
                    w = previewWidth * 85 / 100;
                    h = w * 1198 / 1712;
                }
                break;

            case 1:
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    h = previewHeight * 80 / 100;
                    w = h * 3510 / 2482;
                } else {
                    w = previewWidth * 90 / 100;
                    h = w * 2482 / 3510;
                }
                break;

            case 2:
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    h = previewHeight * 75 / 100;
                    w = h * 1000 / 705;
                } else {
                    w = previewWidth * 95 / 100;
                    h = w * 705 / 1000;
                }
                break;

            case 3:
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    h = previewHeight * 75 / 100;
                    w = h * 1000 / 635;
                } else {
                    w = previewWidth * 95 / 100;
                    h = w * 635 / 1000;
                }
                break;

            case 4:
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    h = previewHeight * 75 / 100;
                    w = (int) (h * 8.5 / 5.4);
                } else {
                    w = previewWidth * 95 / 100;
                    // Variant 4 uses double arithmetic and then truncates: in landscape,
                    // previewWidth 1000 gives w 950 and h (int)(950/8.5*5.4) = 603.
                    h = (int) (w / 8.5 * 5.4);
                }
                break;

            case 5:
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    h = previewHeight * 75 / 100;
                    w = h * 1004 / 637;
                } else {
                    w = previewWidth * 95 / 100;
                    h = w * 637 / 1004;
                }
                break;

            case 6:
                // previewWidth is ignored here. With previewHeight 1000, h is 800 and w is 576 in
                // portrait or 1110 in landscape, so orientation decides which side is longer.
                h = previewHeight * 80 / 100;
                w = orientation == Configuration.ORIENTATION_PORTRAIT ? h * 67 / 93 : h * 93 / 67;
                break;

            default:
                // A variant outside 0 to 6 falls back to the full preview size.
                w = previewWidth;
                h = previewHeight;
                break;
        }

        return new Size(w, h);
    }
}
