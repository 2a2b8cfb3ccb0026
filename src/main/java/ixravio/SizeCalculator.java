/*
 * Draws a camera scan overlay: a darkened mask around a detected box, a border with rounded
 * corners and an optional centred hint label. The constructor builds the paints, mostly from
 * SDKConfig colours and sizes. setDetectBox stores the box in camera preview coordinates and calls
 * mapPoints, which scales and centres it into view coordinates in mappedPoints. drawOverlay then
 * renders from mappedPoints, but only after activate has been called and a box has been set.
 * setRotation, setHintText and setAutoDetect change how the label is drawn.
 */
package ixravio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.miterio.cgimagerecognitioncore.model.DetectBox;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;

public abstract class SizeCalculator extends DetectBoxCalculator {
    /**
     * Draws the straight border edges, while cornerPaint draws the rounded corner arcs;
     * setBorderColor keeps both the same colour.
     */
    public final Paint borderPaint;
    public final Paint cornerPaint;
    /**
     * Fills the area outside the box, the corner wedges and the hint label background.
     */
    public final Paint maskPaint;
    public final Paint textPaint;
    public final Paint mrzBackgroundPaint;
    public final Paint insideBackgroundPaint;

    /**
     * Degrees; drawOverlay treats only 180 and 270 specially, and any other value draws the hint
     * upright.
     */
    public int rotation = 0;
    /**
     * Points from DetectBox.toPoints in camera preview pixels; mapPoints reads only indices 0, 1,
     * 2 and 5, so at least six entries are needed.
     */
    public int[] boxPoints;
    /**
     * Eight ints, x then y for top-left, top-right, bottom-right and bottom-left in view pixels;
     * null until the first setDetectBox, which keeps drawOverlay from drawing.
     */
    public int[] mappedPoints;
    public boolean active = false;
    /**
     * An empty string means no label is drawn.
     */
    public String hintText = "";
    public boolean autoDetect = true;
    public int textSize = 60;
    /**
     * Preview size the box points are measured in, copied from source by setDetectBox.
     */
    public int imageWidth;
    public int imageHeight;
    public final SDKConfig config;
    /**
     * Scratch objects overwritten on each use; drawOverlay and drawHintLabel both reset path and
     * reuse arcRect, so each shape is drawn before the next one is built.
     */
    public final Path path;
    public final RectF arcRect;
    public final RectF arcBounds;

    public SizeCalculator(SDKConfig config) {
        super();

        // mode is inherited from DetectBoxCalculator and takes the configured orientation.
        this.mode = config.getOrientation();
        this.config = config;

        int borderSize = config.getDetectBorderWidth();

        borderPaint = new Paint(Paint.DITHER_FLAG);
        borderPaint.setColor(UiHelper.toColor(config.getDetectBorderColor()));
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth((float) borderSize);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setColor(UiHelper.toColor(config.getDetectBorderColor()));
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth((float) borderSize);

        maskPaint = new Paint(Paint.DITHER_FLAG);
        maskPaint.setColor(-16777216);
        maskPaint.setAntiAlias(true);
        // Transparency is a percentage scaled to 0 to 255 with integer division, so 50 gives 12750
        // / 100 = 127.
        maskPaint.setAlpha((config.getBlackScreenTransparency() * 255) / 100);

        textPaint = new Paint();
        textPaint.setColor(-1);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize((float) textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        mrzBackgroundPaint = new Paint(Paint.DITHER_FLAG);
        mrzBackgroundPaint.setColor(UiHelper.toColor(config.getPassportMRZInsideBackgroundColor()));
        mrzBackgroundPaint.setAntiAlias(true);
        mrzBackgroundPaint.setStyle(Paint.Style.FILL);

        insideBackgroundPaint = new Paint(Paint.DITHER_FLAG);
        insideBackgroundPaint.setColor(UiHelper.toColor(config.getPassportInsideBackgroundColor()));
        insideBackgroundPaint.setAntiAlias(true);
        insideBackgroundPaint.setStyle(Paint.Style.FILL);

        this.path = new Path();
        this.arcRect = new RectF();
        this.arcBounds = new RectF();
    }

    /**
     * The label box is the measured text bounds padded by 20 on each side and centred on the given
     * box. It is filled as a rounded rectangle with the mask paint, then the text is drawn on top.
     */
    public final void drawHintLabel(Canvas canvas, float boxLeft, float boxTop, float boxRight, float boxBottom) {
        if ("".equals(this.hintText)) {
            return;
        }

        Rect textBounds = new Rect();
        this.textPaint.getTextBounds(this.hintText, 0, this.hintText.length(), textBounds);
        float textHeight = (float) textBounds.height();
        float textWidth = (float) textBounds.width();
        float centerX = ((boxRight - boxLeft) / 2.0f) + boxLeft;
        float centerY = boxTop + ((boxBottom - boxTop) / 2.0f);

        float labelLeft = (centerX - (textWidth / 2.0f)) - 20.0f;
        float labelTop = (centerY - (textHeight / 2.0f)) - 20.0f;
        float labelRight = (centerX + (textWidth / 2.0f)) + 20.0f;
        float labelBottom = (centerY + (textHeight / 2.0f)) + 20.0f;

        this.path.reset();
        // offsetSum is the side of each corner's arc oval, giving a radius of 20 that matches the
        // 20 used to inset the straight edges.
        float offset = 20;
        float offsetSum = 40;

        // Top edge and top-right corner, 20px corner radius
        this.path.moveTo(labelLeft + 20, labelTop);
        this.path.lineTo(labelRight - 20, labelTop);
        arcRect.set(labelRight - offsetSum, labelTop, labelRight, labelTop + offsetSum);
        this.path.arcTo(arcRect, -90, 90, false);

        // Right edge and bottom-right corner
        this.path.lineTo(labelRight, labelBottom - offset);
        arcRect.set(labelRight - offsetSum, labelBottom - offsetSum, labelRight, labelBottom);
        this.path.arcTo(arcRect, 0, 90, false);

        // Bottom edge and bottom-left corner
        this.path.lineTo(labelLeft + 20, labelBottom);
        arcRect.set(labelLeft, labelBottom - offsetSum, labelLeft + offsetSum, labelBottom);
        this.path.arcTo(arcRect, 90, 90, false);

        // Left edge and top-left corner
        this.path.lineTo(labelLeft, labelTop + offset);
        arcRect.set(labelLeft, labelTop, labelLeft + offsetSum, labelTop + offsetSum);
        this.path.arcTo(arcRect, 180, 90, false);

        canvas.drawPath(this.path, this.maskPaint);

        // The baseline centres the text vertically in the box: for a box 400 high, text height 44
        // and descent 14, it sits (400 + 44 - 14) / 2 = 215 below boxTop. Horizontal centring
        // comes from the CENTER alignment on textPaint.
        float textY = (((boxBottom - boxTop) + textHeight - this.textPaint.descent()) / 2.0f) + boxTop;
        canvas.drawText(this.hintText, centerX, textY, this.textPaint);
    }

    /**
     * Fits the preview image inside the view while keeping its aspect ratio, centres it, and maps
     * the box corners through that scale and offset.
     */
    public void mapPoints() {
        CameraViewBundle v = this.source;
        int displayWidth = v.realViewWidth;
        int displayHeight = v.realViewHeight;
        int sourceWidth = this.imageWidth;
        int sourceHeight = this.imageHeight;

        int[] result = new int[8];
        this.mappedPoints = result;

        float displayRatio = (float) displayWidth / (float) displayHeight;
        float sourceRatio = (float) sourceWidth / (float) sourceHeight;

        int fittedHeight;
        int fittedWidth;

        // Example: a 1080x1920 view and a 1280x720 preview give sourceRatio above displayRatio. So
        // fittedHeight = 720 * 1080 / 1280 = 607 with integer division, fittedWidth = 1080, and
        // offsetY = (1920 - 607) / 2 = 656.
        if (displayRatio < sourceRatio) {
            // Source is wider: fit to the display width
            fittedHeight = sourceHeight * displayWidth / sourceWidth;
            fittedWidth = displayWidth;
        } else if (sourceRatio < displayRatio) {
            // Source is taller: fit to the display height
            fittedWidth = sourceWidth * displayHeight / sourceHeight;
            fittedHeight = displayHeight;
        } else {
            // Same ratio
            fittedHeight = displayHeight;
            fittedWidth = displayWidth;
        }

        int offsetX = (displayWidth - fittedWidth) / 2;
        int offsetY = (displayHeight - fittedHeight) / 2;
        // In the example scaleX = 0.84375, so a box x of 640 maps to 540, and scaleY = 607 / 720,
        // so a y of 360 maps to 959.
        double scaleX = (double) fittedWidth / (double) sourceWidth;
        double scaleY = (double) fittedHeight / (double) sourceHeight;

        // The mapped box is an axis-aligned rectangle: left/top, right/top, right/bottom, left/bottom
        result[0] = (int) ((((double) this.boxPoints[0] * scaleX) + offsetX)); // left x
        result[1] = (int) ((((double) this.boxPoints[1] * scaleY) + offsetY)); // top y
        result[2] = (int) ((((double) this.boxPoints[2] * scaleX) + offsetX)); // right x
        // The remaining corners reuse these four values, so boxPoints entries 3, 4, 6 and 7 have
        // no effect.
        result[3] = result[1];
        result[4] = result[2];
        result[5] = (int) ((((double) this.boxPoints[5] * scaleY) + offsetY)); // bottom y
        result[6] = result[0];
        result[7] = result[5];

        // Creates a copy that is immediately discarded
        System.arraycopy(result, 0, new int[8], 0, 8);
    }

    @Override
    public final void activate() {
        active = true;
    }

    @Override
    public final void deactivate() {
        active = false;
    }

    @Override
    public final void setRotation(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public void setTextSize(int size) {
        // Field and paint change together because drawHintLabel measures and draws with textPaint.
        this.textSize = size;
        this.textPaint.setTextSize((float) size);
    }

    @Override
    public final int[] getMappedPoints() {
        return this.mappedPoints;
    }

    @Override
    public final void setBorderColor(int color) {
        this.borderPaint.setColor(color);
        this.cornerPaint.setColor(color);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // Draws nothing until activate has been called and setDetectBox has produced mappedPoints.
        if (active != true || this.mappedPoints == null || this.config == null) {
            return;
        }

        int leftTopX = this.mappedPoints[0];
        int leftTopY = this.mappedPoints[1];
        int rightTopX = this.mappedPoints[2];
        int rightTopY = this.mappedPoints[3];
        int rightBottomX = this.mappedPoints[4];
        int rightBottomY = this.mappedPoints[5];
        int leftBottomX = this.mappedPoints[6];
        int leftBottomY = this.mappedPoints[7];

        // top-left corner with rounded corner
        this.path.reset();
        // Each corner path runs from 35 in along one edge to the square corner, then 35 along the
        // other edge, and back along the 70-wide arc. Filling it darkens only the wedge outside
        // the rounded corner.
        this.path.moveTo(leftTopX + 35, leftTopY);
        this.path.lineTo(leftTopX, leftTopY);
        this.path.lineTo(leftTopX, leftTopY + 35);
        arcRect.set(leftTopX, leftTopY, leftTopX + 70, leftTopY + 70);
        this.path.arcTo(arcRect, 180, 90, false);
        canvas.drawPath(this.path, this.maskPaint);

        // bottom-left corner with rounded corner
        this.path.reset();
        this.path.moveTo(leftBottomX, leftBottomY - 35);
        this.path.lineTo(leftBottomX, leftBottomY);
        this.path.lineTo(leftBottomX + 35, leftBottomY);
        arcRect.set(leftBottomX, leftBottomY - 70, leftBottomX + 70, leftBottomY);
        this.path.arcTo(arcRect, 90, 90, false);
        canvas.drawPath(this.path, this.maskPaint);

        // bottom-right corner with rounded corner
        this.path.reset();
        this.path.moveTo(rightBottomX, rightBottomY - 35);
        this.path.lineTo(rightBottomX, rightBottomY);
        this.path.lineTo(rightBottomX - 35, rightBottomY);
        arcRect.set(rightBottomX - 70, rightBottomY - 70, rightBottomX, rightBottomY);
        this.path.arcTo(arcRect, 90, -90, false);
        canvas.drawPath(this.path, this.maskPaint);

        // top-right corner with rounded corner
        this.path.reset();
        this.path.moveTo(rightTopX, rightTopY + 35);
        this.path.lineTo(rightTopX, rightTopY);
        this.path.lineTo(rightTopX - 35, rightTopY);
        arcRect.set(rightTopX - 70, rightTopY, rightTopX, rightTopY + 70);
        this.path.arcTo(arcRect, -90, 90, false);
        // The four rectangles darken the rest of the canvas: full-height strips left and right of
        // the box, and the spans above and below it between them.
        canvas.drawPath(this.path, this.maskPaint);

        // left side overlay
        canvas.drawRect(0, 0, (float) leftBottomX, (float) canvas.getHeight(), this.maskPaint);
        // bottom overlay
        canvas.drawRect((float) leftBottomX, (float) leftBottomY, (float) rightBottomX, (float) canvas.getHeight(), this.maskPaint);
        // top overlay
        canvas.drawRect((float) leftTopX, 0.0f, (float) rightTopX, (float) leftTopY, this.maskPaint);
        // right side overlay
        canvas.drawRect((float) rightTopX, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), this.maskPaint);

        // top line
        canvas.drawLine((float) (leftTopX + 35), (float) leftTopY, (float) (rightTopX - 35), (float) rightTopY, this.borderPaint);
        // top-left corner
        arcBounds.set(leftTopX, leftTopY, leftTopX + 70, leftTopY + 70);
        // Border edges stop 35 short of each corner, where a radius-35 arc drawn with cornerPaint
        // joins them.
        canvas.drawArc(arcBounds, -90, -90, false, this.cornerPaint);
        // right line
        canvas.drawLine((float) rightTopX, (float) (rightTopY + 35), (float) rightBottomX, (float) (rightBottomY - 35), this.borderPaint);
        // top-right corner
        arcBounds.set(rightTopX - 70, rightTopY, rightTopX, rightTopY + 70);
        canvas.drawArc(arcBounds, 0, -90, false, this.cornerPaint);
        // bottom line
        canvas.drawLine((float) (rightBottomX - 35), (float) rightBottomY, (float) (leftBottomX + 35), (float) leftBottomY, this.borderPaint);
        // bottom-right corner
        arcBounds.set(rightBottomX - 70, rightBottomY - 70, rightBottomX, rightBottomY);
        canvas.drawArc(arcBounds, 0, 90, false, this.cornerPaint);
        // left line
        canvas.drawLine((float) leftBottomX, (float) (leftBottomY - 35), (float) leftTopX, (float) (leftTopY + 35), this.borderPaint);
        // bottom-left corner
        arcBounds.set(leftBottomX, leftBottomY - 70, leftBottomX + 70, leftBottomY);
        canvas.drawArc(arcBounds, 90, 90, false, this.cornerPaint);

        // The hint label is drawn only while autoDetect is true; setHintText turns it back on.
        if (!this.autoDetect) {
            return;
        }

        int rotation = this.rotation;
        // For 180 the canvas turns about its origin and shifts by twice the box's horizontal
        // centre and the display height. A point at x lands at 2 * centre - x, and a point at y
        // lands at displayViewHeight - y. For a box from 100 to 500, the centre at 300 stays in
        // place.
        if (rotation == 180) {
            canvas.save();
            canvas.rotate(180.0f);
            int boxWidth = rightTopX - leftTopX;
            float offsetX = (boxWidth / 2 + leftTopX) * -2;
            int displayHeight = this.source.displayViewHeight;
            canvas.translate(offsetX, (float) (-displayHeight));
        } else if (rotation == 270) {
            canvas.save();
            // For 270 the canvas turns a quarter back and is shifted by amounts built from the
            // box's vertical centre and LayoutMath.midpoint.
            canvas.rotate(-90.0f);
            int boxHeight = leftBottomY - leftTopY;
            int centerY = boxHeight / 2 + leftTopY;
            int horizontalOffset = LayoutMath.midpoint(rightTopX, leftTopX, 2, leftTopX);
            float offsetX = (float) (-(centerY + horizontalOffset));
            float offsetY = (float) (-centerY + horizontalOffset);
            canvas.translate(offsetX, offsetY);
        } else {
            // Other rotations draw the label upright and return before restore, because this
            // branch made no save.
            drawHintLabel(canvas, (float) leftTopX, (float) leftTopY, (float) rightTopX, (float) leftBottomY);
            return;
        }
        drawHintLabel(canvas, (float) leftTopX, (float) leftTopY, (float) rightTopX, (float) leftBottomY);
        canvas.restore();
    }

    @Override
    public final void setDetectBox(DetectBox detectBox, int degree, int orientation) {
        // The box arrives in camera preview coordinates, so the preview size is read with it and
        // the mapping is redone on each call.
        this.boxPoints = detectBox.toPoints();
        CameraViewBundle v = this.source;
        this.imageWidth = v.cameraPreviewWidth;
        this.imageHeight = v.cameraPreviewHeight;
        this.mapPoints();
    }

    @Override
    public final void setHintText(String hintText) {
        // Null becomes the empty string, which drawHintLabel treats as no label; setting a hint
        // also re-enables the label.
        this.hintText = hintText;
        if (hintText == null) {
            this.hintText = "";
        }
        this.autoDetect = true;
    }

    @Override
    public final void setAutoDetect(boolean enabled) {
        // The configured auto-detect hint replaces any earlier hint, whether enabling or
        // disabling.
        this.hintText = config.getAutoDetectingHint();
        this.autoDetect = enabled;
    }
}
