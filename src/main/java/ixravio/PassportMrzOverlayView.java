/*
 * Camera overlay for passport scanning that sizes the frame to the page's 125:88 proportion and
 * narrows the detect box to the MRZ band. computeDetectBox saves the full-page corners in
 * mrzPoints before it shrinks the box. mapBoxPoints then swaps those corners into boxPoints just
 * for the inherited mapping, so drawing still works from the whole page. drawOverlay shades the
 * page, fills the MRZ band separately and centers the hint text in it. computeDetectBox must run
 * before mapBoxPoints, or mrzPoints is still null when it is swapped in.
 */
package ixravio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Size;

import com.miterio.cgimagerecognitioncore.model.DetectBox;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;

public final class PassportMrzOverlayView extends DetectionOverlayView {
    public int[] mrzPoints;
    public Paint textPaint2;

    public PassportMrzOverlayView(SDKConfig sDKConfig) {
        super(sDKConfig);
        this.textPaint2 = new Paint(this.textPaint);
    }

    @Override
    public final Size calculateFrameSize(int orientation, int viewWidth, int viewHeight) {
        int frameHeight;
        int frameWidth;
        // With orientation 1 the frame height is 75% of the view height, and the width follows
        // from 125:88. Any other orientation takes 95% of the view width. Integer division
        // truncates: a 1000-high view gives 750 by 1065, and a 1080-wide view gives 1026 by 722.
        if (orientation == 1) {
            frameHeight = (viewHeight * 75) / 100;
            frameWidth = (frameHeight * 125) / 88;
        } else {
            frameWidth = (viewWidth * 95) / 100;
            frameHeight = (frameWidth * 88) / 125;
        }
        return new Size(frameWidth, frameHeight);
    }

    @Override
    public final DetectBox computeDetectBox(CameraViewBundle cameraViewBundle) {
        DetectBox box = super.computeDetectBox(cameraViewBundle);
        // These corners are taken before the setters below change the box, so they describe the
        // full page.
        this.mrzPoints = box.toPoints();
        // Narrow the full-page box down to the MRZ band.
        double detectBoxWidth = (box.getDetectBoxWidth() * 114.0d) / 125.0d;
        double detectBoxHeight = (box.getDetectBoxHeight() * 10.65d) / 88.0d;
        // The offsets work out to 5.5 of 125 units across and 72.1 of 88 units down. For a 1250 by
        // 880 page at the origin, the band is 1140 by 106.5 at x 55, y 721.
        double detectBoxX = ((detectBoxWidth / 114.0d) * 5.5d) + box.getDetectBoxX();
        double detectBoxY = ((detectBoxHeight / 10.65d) * 72.1d) + box.getDetectBoxY();
        box.setDetectBoxX(detectBoxX);
        box.setDetectBoxY(detectBoxY);
        box.setDetectBoxWidth(detectBoxWidth);
        box.setDetectBoxHeight(detectBoxHeight);
        return box;
    }

    @Override
    public final void setHintTextSize(int i) {
        super.setHintTextSize(i);
        // textPaint2 is a copy of textPaint taken at construction, so it would not follow later
        // size changes unless it is updated here too.
        this.textPaint2.setTextSize(i);
    }

    @Override
    public final void mapBoxPoints() {
        int[] savedPoints = this.boxPoints;
        // The inherited mapping sees the full-page corners in place of the band. The original
        // boxPoints is put back right after, so other code still reads the band.
        this.boxPoints = this.mrzPoints;
        super.mapBoxPoints();
        this.boxPoints = savedPoints;
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        super.drawOverlay(canvas);
        // Nothing extra is drawn unless the overlay is active and both the mapped points and the
        // config are present.
        if (this.active) {
            int[] points = this.mappedPoints;
            if (points != null) {
                SDKConfig sdkConfig = this.config;
                if (sdkConfig != null) {
                    // The eight ints are four corners in order: top-left, top-right, bottom-right
                    // and bottom-left.
                    int x0 = points[0];
                    int y0 = points[1];
                    int x1 = points[2];
                    int y1 = points[3];
                    int x2 = points[4];
                    int y2 = points[5];
                    int x3 = points[6];
                    int y3 = points[7];
                    // These use the same ratios as computeDetectBox, applied to the mapped screen
                    // corners, so the drawn band matches the band being scanned.
                    float mrzWidth = ((x1 - x0) * 114.0f) / 125.0f;
                    float mrzHeight = ((y2 - y1) * 10.65f) / 88.0f;
                    float mrzLeft = ((mrzWidth / 114.0f) * 5.5f) + x0;
                    float mrzTop = ((mrzHeight / 10.65f) * 72.1f) + y0;
                    float mrzRight = mrzWidth + mrzLeft;
                    float mrzBottom = mrzHeight + mrzTop;
                    // For a 180-degree rotation the canvas is turned about the page's horizontal
                    // center and the right edge's vertical midpoint, both found by integer
                    // division. It is restored at the end, so later drawing is not rotated.
                    if (this.rotation == 180) {
                        canvas.save();
                        int[] rotatePoints = this.mappedPoints;
                        canvas.rotate(180.0f, (rotatePoints[2] + rotatePoints[0]) / 2, (rotatePoints[5] + rotatePoints[3]) / 2);
                    }
                    float topRightX = x1;
                    float topRightY = y1;
                    float bottomRightX = x2;
                    float bottomRightY = y2;
                    float bottomLeftX = x3;
                    float bottomLeftY = y3;
                    // The first path traces the page outline, with arc boxes 70 wide giving
                    // 35-unit rounded corners. It is built in separate pieces above, beside and
                    // below the band, then filled with insideBackgroundPaint.
                    this.path.reset();
                    this.path.moveTo(x0 + 35.0f, y0);
                    this.path.lineTo(topRightX - 35.0f, topRightY);
                    this.arcRect.set(topRightX - 70.0f, topRightY, topRightX, topRightY + 70.0f);
                    this.path.arcTo(this.arcRect, -90.0f, 90.0f, false);
                    this.path.lineTo(topRightX, mrzTop);
                    this.path.lineTo(bottomLeftX, mrzTop);
                    this.path.lineTo(x0, y0 - 35.0f);
                    this.arcRect.set(x0, y0, x0 + 70.0f, y0 + 70.0f);
                    this.path.arcTo(this.arcRect, 180.0f, 90.0f, false);
                    this.path.moveTo(x0, mrzTop);
                    this.path.lineTo(mrzLeft + 35.0f, mrzTop);
                    this.arcRect.set(mrzLeft, mrzTop, mrzLeft + 70.0f, mrzTop + 70.0f);
                    this.path.arcTo(this.arcRect, -90.0f, -90.0f, false);
                    this.path.lineTo(mrzLeft, mrzBottom - 35.0f);
                    this.arcRect.set(mrzLeft, mrzBottom - 70.0f, mrzLeft + 70.0f, mrzBottom);
                    this.path.arcTo(this.arcRect, -180.0f, -90.0f, false);
                    this.path.lineTo(mrzLeft + 35.0f, mrzBottom);
                    this.path.lineTo(x0, mrzBottom);
                    this.path.moveTo(topRightX, mrzTop);
                    this.path.lineTo(mrzRight - 35.0f, mrzTop);
                    this.arcRect.set(mrzRight - 70.0f, mrzTop, mrzRight, mrzTop + 70.0f);
                    this.path.arcTo(this.arcRect, -90.0f, 90.0f, false);
                    this.path.lineTo(mrzRight, mrzBottom - 35.0f);
                    this.arcRect.set(mrzRight - 70.0f, mrzBottom - 70.0f, mrzRight, mrzBottom);
                    this.path.arcTo(this.arcRect, 0.0f, 90.0f, false);
                    this.path.lineTo(mrzRight + 35.0f, mrzBottom);
                    this.path.lineTo(topRightX, mrzBottom);
                    this.path.moveTo(bottomLeftX, mrzBottom);
                    this.path.lineTo(bottomRightX, mrzBottom);
                    this.path.lineTo(bottomRightX, bottomRightY - 35.0f);
                    this.arcRect.set(bottomRightX - 70.0f, bottomRightY - 70.0f, bottomRightX, bottomRightY);
                    this.path.arcTo(this.arcRect, 0.0f, 90.0f, false);
                    this.path.lineTo(bottomLeftX + 35.0f, bottomLeftY);
                    this.arcRect.set(bottomLeftX, bottomLeftY - 70.0f, 70.0f + bottomLeftX, bottomLeftY);
                    this.path.arcTo(this.arcRect, 90.0f, 90.0f, false);
                    canvas.drawPath(this.path, this.insideBackgroundPaint);
                    // The second path outlines the MRZ band itself with the same corner size and
                    // is filled with insideBackgroundPaint2.
                    this.path.reset();
                    this.path.moveTo(mrzLeft + 35.0f, mrzTop);
                    this.path.lineTo(mrzRight - 35.0f, mrzTop);
                    this.arcRect.set(mrzRight - 70.0f, mrzTop, mrzRight, mrzTop + 70.0f);
                    this.path.arcTo(this.arcRect, -90.0f, 90.0f, false);
                    this.path.lineTo(mrzRight, mrzBottom - 35.0f);
                    this.arcRect.set(mrzRight - 70.0f, mrzBottom - 70.0f, mrzRight, mrzBottom);
                    this.path.arcTo(this.arcRect, 0.0f, 90.0f, false);
                    this.path.lineTo(mrzLeft - 35.0f, mrzBottom);
                    this.arcRect.set(mrzLeft, mrzBottom - 70.0f, mrzLeft + 70.0f, mrzBottom);
                    this.path.arcTo(this.arcRect, 90.0f, 90.0f, false);
                    this.path.lineTo(mrzLeft, mrzTop - 35.0f);
                    this.arcRect.set(mrzLeft, mrzTop, mrzLeft + 70.0f, mrzTop + 70.0f);
                    this.path.arcTo(this.arcRect, 180.0f, 90.0f, false);
                    canvas.drawPath(this.path, this.insideBackgroundPaint2);
                    // ascent() is negative, so subtracting it lowers the baseline by about half
                    // the text height and roughly centers the text vertically in the band.
                    // textPaint's metrics stand in for textPaint2's because setHintTextSize keeps
                    // their sizes in step.
                    canvas.drawText(sdkConfig.getPassportMRZHint(), ((mrzRight - mrzLeft) / 2.0f) + mrzLeft, (((mrzBottom - mrzTop) - this.textPaint.ascent()) / 2.0f) + mrzTop, this.textPaint2);
                    if (this.rotation == 180) {
                        canvas.restore();
                    }
                }
            }
        }
    }
}
