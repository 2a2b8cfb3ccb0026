/*
 * Holds one image with its detection settings, result fields and an optional CGRect, and makes
 * outputs from the stored bitmap. Each getWatermarkImage overload checks its arguments, then,
 * holding the class-wide LOCK_FOR_WATERMARK, paints detectBitmap onto a new bitmap of the same
 * size and config and draws either tiled rotated text or a fitted image over it, so detectBitmap
 * itself is left unchanged. detectBitmap must be set before any watermark or getByteArray call,
 * because each of them dereferences it.
 */
package com.miterio.cgimagerecognitioncore.control;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitioncore.model.cgrect.CGRect;

import java.io.ByteArrayOutputStream;

import ixravio.Strings;

public class CGImage {
    /**
     * Static, so watermark rendering is serialized across every CGImage instance, not just within
     * one object.
     */
    public static final Object LOCK_FOR_WATERMARK = new Object();
    public int index;
    public int detectCore = 1;
    public int detectType = 1;
    public int detectMode = 1;
    public CGRect detectPoints;
    public Bitmap detectBitmap;
    public String result;
    public int resultCode = -1;
    public int mode = 0;

    public CGImage() {
    }

    /**
     * Returns a copy of the image with watermarkText repeated in staggered rows, turned
     * counter-clockwise by rotateDegrees. colorHexString is hex with no leading hash, such as
     * "FF0000" or "80FF0000", because "#" is prepended before parsing. An angle outside 0–359,
     * null text, a null colour or an unparsable colour each raise CGException 25005.
     */
    public Bitmap getWatermarkImage(String watermarkText, String colorHexString, int rotateDegrees) throws CGException {
        if (rotateDegrees > 359 || rotateDegrees < 0) {
            throw new CGException(25005, Strings.concat(rotateDegrees, "Input wrong watermark angle, value need between 0 to 359: "));
        } else if (watermarkText == null) {
            throw new CGException(25005, "Watermark text is null");
        } else if (colorHexString == null) {
            throw new CGException(25005, "Watermark color is null");
        } else {
            Bitmap bm;
            synchronized (LOCK_FOR_WATERMARK) {
                bm = Bitmap.createBitmap(this.detectBitmap.getWidth(), this.detectBitmap.getHeight(), this.detectBitmap.getConfig());
                Canvas canvas = new Canvas(bm);
                // The identity matrix draws the source 1:1 at the origin, so bm starts as an exact
                // copy before the text goes on.
                canvas.drawBitmap(this.detectBitmap, new Matrix(), null);
                canvas.save();
                int maxWH = this.detectBitmap.getWidth() > this.detectBitmap.getHeight() ? this.detectBitmap.getWidth() : this.detectBitmap.getHeight();
                int minWH = this.detectBitmap.getWidth() > this.detectBitmap.getHeight() ? this.detectBitmap.getHeight() : this.detectBitmap.getWidth();
                // Rotate the canvas around the centre of a square covering the whole image
                canvas.translate((float) (maxWH / 2), (float) (maxWH / 2));
                canvas.rotate((float) (-rotateDegrees));
                canvas.translate((float) (-maxWH / 2), (float) (-maxWH / 2));
                // Row spacing is a fifth of the shorter side: a 1000x600 image gives maxWH 1000,
                // minWH 600 and intervalHeight 120.
                int intervalHeight = minWH / 5;
                // Moves the start one row spacing up and left, so the first row and the left ends
                // of the rows begin outside the visible area.
                canvas.translate((float) (-intervalHeight), (float) (-intervalHeight));
                Paint paint = new Paint();
                // Text is 50 px smaller than the row spacing when that stays positive, else a
                // fixed 10: a spacing of 120 gives 70, and 40 gives 10.
                float textSize = intervalHeight > 50 ? intervalHeight - 50 : 10.0f;
                paint.setTextSize(textSize);
                try {
                    // With the prepended hash, parseColor accepts only #RRGGBB or #AARRGGBB, and
                    // its exception is turned into CGException 25005 naming the input.
                    paint.setColor(Color.parseColor("#" + colorHexString));
                } catch (Exception e) {
                    throw new CGException(25005, "Input wrong watermark color format: #" + colorHexString);
                }
                int numberOfLine = maxWH / intervalHeight;
                // Draws numberOfLine + 3 rows: 1000 / 120 = 8, plus 3, gives 11 baselines from y 0
                // to 1200.
                for (int i = 0; i < numberOfLine + 3; i++) {
                    // Shift every other line to stagger the text
                    if (i % 2 == 0) {
                        // These shifts add up. The row-0 shift cancels the earlier
                        // -intervalHeight, and the next shift brings it back, so even rows start
                        // at x 0 and odd rows at x -intervalHeight in the rotated frame.
                        canvas.translate(intervalHeight, 0.0f);
                    } else {
                        canvas.translate(-intervalHeight, 0.0f);
                    }
                    StringBuilder sb = new StringBuilder();
                    // A hundred copies joined by three spaces make each row far wider than the
                    // image, so it still crosses the canvas after the rotation and the left shift.
                    for (int j = 0; j < 100; j++) {
                        sb.append(watermarkText).append("   ");
                    }
                    canvas.drawText(sb.toString(), 0.0f, (float) (intervalHeight * i), paint);
                }
                canvas.restore();
            }
            return bm;
        }
    }

    /**
     * Returns a copy of the image with watermark scaled to fit inside it at the watermark's own
     * aspect ratio, centred, and blended at watermarkAlpha, where 0 is invisible and 255 is
     * opaque. An alpha outside 0–255 or a null watermark raises CGException 25005.
     */
    public Bitmap getWatermarkImage(Bitmap watermark, int watermarkAlpha) throws CGException {
        if (watermarkAlpha > 255 || watermarkAlpha < 0) {
            throw new CGException(25005, Strings.concat(watermarkAlpha, "Input wrong watermark alpha, value need between 0 to 255: "));
        } else if (watermark == null) {
            throw new CGException(25005, "Input image is null");
        } else {
            Bitmap bm;
            synchronized (LOCK_FOR_WATERMARK) {
                bm = Bitmap.createBitmap(this.detectBitmap.getWidth(), this.detectBitmap.getHeight(), this.detectBitmap.getConfig());
                Canvas canvas = new Canvas(bm);
                canvas.drawBitmap(this.detectBitmap, new Matrix(), null);
                Paint paint = new Paint();
                paint.setAlpha(watermarkAlpha);
                float watermarkWidth = (float) watermark.getWidth();
                float watermarkHeight = (float) watermark.getHeight();
                int left;
                int top;
                int drawWidth;
                int drawHeight;
                // Fit the watermark into the image keeping its aspect ratio, centred
                if (this.detectBitmap.getWidth() * watermarkHeight / watermarkWidth > this.detectBitmap.getHeight()) {
                    drawWidth = (int) (watermarkWidth * this.detectBitmap.getHeight() / watermarkHeight);
                    drawHeight = this.detectBitmap.getHeight();
                    left = (this.detectBitmap.getWidth() - drawWidth) / 2;
                    top = 0;
                } else {
                    drawWidth = this.detectBitmap.getWidth();
                    drawHeight = (int) (watermarkHeight * this.detectBitmap.getWidth() / watermarkWidth);
                    top = (this.detectBitmap.getHeight() - drawHeight) / 2;
                    left = 0;
                }
                canvas.drawBitmap(watermark, new Rect(0, 0, watermark.getWidth(), watermark.getHeight()), new Rect(left, top, drawWidth + left, drawHeight + top), paint);
            }
            return bm;
        }
    }

    /**
     * Gives the new instance its own mutable copy of the source bitmap in the same config, and a
     * new CGRect built from the source's. A null detectPoints stays null.
     */
    public CGImage(CGImage copyFrom) {
        setDetectBitmap(copyFrom.getDetectBitmap().copy(copyFrom.getDetectBitmap().getConfig(), true));
        setDetectMode(copyFrom.getDetectMode());
        setResult(copyFrom.getResult());
        setResultCode(copyFrom.getResultCode());
        setDetectCore(copyFrom.getDetectCore());
        setDetectType(copyFrom.getDetectType());
        if (copyFrom.getDetectPoints() != null) {
            setDetectPoints(new CGRect(copyFrom.getDetectPoints()));
        }
        setMode(copyFrom.getMode());
        setIndex(copyFrom.getIndex());
    }

    public Bitmap getDetectBitmap() {
        return this.detectBitmap;
    }

    public int getMode() {
        return this.mode;
    }

    public String getResult() {
        return this.result;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setDetectBitmap(Bitmap detectBitmap) {
        this.detectBitmap = detectBitmap;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getDetectCore() {
        return this.detectCore;
    }

    public int getDetectType() {
        return this.detectType;
    }

    public int getDetectMode() {
        return this.detectMode;
    }

    public void setDetectCore(int detectCore) {
        this.detectCore = detectCore;
    }

    public void setDetectType(int detectType) {
        this.detectType = detectType;
    }

    public void setDetectMode(int detectMode) {
        this.detectMode = detectMode;
    }

    /**
     * Encodes detectBitmap into memory as JPEG at quality 100. JPEG has no alpha channel, so any
     * transparency is lost.
     */
    public byte[] getByteArray() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.detectBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public CGRect getDetectPoints() {
        return this.detectPoints;
    }

    public void setDetectPoints(CGRect detectPoints) {
        this.detectPoints = detectPoints;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
