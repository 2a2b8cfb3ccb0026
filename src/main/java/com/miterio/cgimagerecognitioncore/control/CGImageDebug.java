/*
 * Adds a cropped bitmap and an int array of debug points to CGImage. The copy constructor copies
 * references, so the copy shares the same Bitmap and array with its source, and a change to either
 * array shows in both.
 */
package com.miterio.cgimagerecognitioncore.control;

import android.graphics.Bitmap;

public class CGImageDebug extends CGImage {

    public Bitmap cropBitmap;

    public int[] debugPoints;

    public CGImageDebug(CGImageDebug cgImageDebug) {
        super(cgImageDebug);
        this.setCropBitmap(cgImageDebug.getCropBitmap());
        this.setDebugPoints(cgImageDebug.getDebugPoints());
    }

    public CGImageDebug() {

    }

    public Bitmap getCropBitmap() {
        return cropBitmap;
    }

    public int[] getDebugPoints() {
        return debugPoints;
    }

    public void setCropBitmap(Bitmap cropBitmap) {
        this.cropBitmap = cropBitmap;
    }

    public void setDebugPoints(int[] debugPoints) {
        this.debugPoints = debugPoints;
    }
}
