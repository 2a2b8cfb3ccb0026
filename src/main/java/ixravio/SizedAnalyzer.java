package ixravio;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;

/**
 * Subclasses supply analyze; the resolution is the size given at construction, and the coordinate
 * system and transform are the interface's defaults.
 */
public abstract class SizedAnalyzer implements ImageAnalysis.Analyzer {
    public final Size targetSize;

    public SizedAnalyzer(Size size) {
        super();
        this.targetSize = size;
    }

    @Override
    public final Size getDefaultTargetResolution() {
        return this.targetSize;
    }
}
