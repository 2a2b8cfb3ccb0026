/*
 * Finds a card in a camera frame and reports the result through one shared CGImageDebug object.
 * detect checks the license and lets one frame through at a time using the ready flag. It copies
 * the frame into a reused bitmap, runs the native search line on the guide region, and maps the
 * corners back to frame coordinates with mapCorners. Corners close to the inherited guide points
 * trigger keystone correction and, in mode 1, MRZ recognition. The outcome is written as detect
 * points and a result code on the debugImage that each call returns.
 */
package ixravio;

import android.graphics.Bitmap;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.miterio.cgimagerecognitioncore.control.CGImageDebug;
import com.miterio.cgimagerecognitioncore.control.license.AllowLicense;
import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitioncore.exception.CGLicenseException;
import com.miterio.cgimagerecognitioncore.model.CGCoreConfig;
import com.miterio.cgimagerecognitioncore.model.DetectBox;
import com.miterio.cgimagerecognitioncore.model.cgrect.CGRect;
import com.miterio.cgimagerecognitioncore.model.cgrect.LeftDownPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.LeftUpPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.RightDownPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.RightUpPoint;
import com.miterio.externals.CGICoreMobile;

import j$.util.Objects;

import java.util.Arrays;

import org.json.JSONObject;
import org.opencv.android.Utils;
import org.opencv.core.CvException;
import org.opencv.core.Mat;
import org.opencv.core.Rect;

public final class CardDetector extends EdgeDetectorBase {

    // Cleared while a frame is processed; frames arriving meanwhile are skipped with result code 0
    public boolean ready;

    public CardDetector(AllowLicense allowLicense) {
        super(allowLicense);
    }

    /**
     * Euclidean distance between (d, d2) and (d3, d4); for (0,0) and (3,4) it returns 5.
     */
    public final double distance(double d, double d2, double d3, double d4) {
        double abs = Math.abs(d - d3);
        double abs2 = Math.abs(d2 - d4);
        return Math.sqrt((abs2 * abs2) + (abs * abs));
    }

    /**
     * Turns eight native corner values, relative to the sub-image r, into frame coordinates.
     * Returns null when the input is missing, has no positive value, falls outside 0..matwidth by
     * 0..matHeight (bounds included), or is out of order.
     */
    public final int[] mapCorners(int[] corners, int matwidth, int matHeight, Rect r) {
        if (corners != null && corners.length == 8) {
            boolean allNonPositive = true;
            for (int value : corners) {
                if (value > 0) {
                    allNonPositive = false;
                }
            }
            // An array with no positive value, such as all zeros, counts as no detection.
            if (allNonPositive) {
                return null;
            }
            for (int idx = 0; idx < corners.length; idx += 2) {
                int x = corners[idx];
                if (x < 0 || x > matwidth) {
                    return null;
                }
                int y = corners[idx + 1];
                if (y < 0 || y > matHeight) {
                    return null;
                }
            }
            // Corners must be ordered left-up, right-up, right-down, left-down
            if (corners[2] > corners[0] && corners[4] > corners[6] && corners[7] > corners[1] && corners[5] > corners[3]) {
                // Shifts each point by the sub-image origin: corners {10,10, 90,12, 88,60, 12,58}
                // in r at (5,7) become {15,17, 95,19, 93,67, 17,65}.
                int offsetX = r.x;
                int offsetY = r.y;
                return new int[]{
                        offsetX + corners[0], offsetY + corners[1],
                        offsetX + corners[2], offsetY + corners[3],
                        offsetX + corners[4], offsetY + corners[5],
                        offsetX + corners[6], offsetY + corners[7]};
            }
        }
        return null;
    }

    /**
     * Each return hands back the same debugImage instance, so a caller that keeps it sees it
     * overwritten by the next frame.
     */
    public final CGImage detect(DetectBox detectBox, Mat camerabitmat, CGCoreConfig cconfig) throws CGException {
        int detectCore = cconfig.getDetectCore();
        int detectType = cconfig.getDetectType();
        // The license check comes first, so an unlicensed core and type pair throws without
        // touching the ready flag.
        if (!this.allowLicense.getEdgeDetect().isAllow(detectCore, detectType)) {

            throw new CGLicenseException(25132, "This license is not permit for detect core[" + cconfig.getDetectCore() + "] detect type[" + cconfig.getDetectType() + "]");
        }


        if (this.debugImage == null) {
            this.debugImage = new CGImageDebug();
        }


        // Claims the detector under the lock. Because ready starts false, something outside must
        // set it true before any frame is processed; the normal end of this method sets it back.
        synchronized (this) {
            if (this.ready) {
                this.ready = false;
            } else {
                this.debugImage.setResultCode(0);
                return this.debugImage;
            }
        }

        // Frame and view must have the same aspect ratio, compared exactly. On a mismatch, ready
        // is restored before throwing so later frames are not skipped.
        if ((double) camerabitmat.width() / camerabitmat.height() != detectBox.getViewWidth() / detectBox.getViewHeight()) {
            this.ready = true;
            throw new CGException(25001, "Detect box and camera frame scale not the same [frame:" + camerabitmat.width() + "," + camerabitmat.height() + "][DetectBox:" + detectBox.getDetectBoxWidth() + "," + detectBox.getDetectBoxHeight() + "]");
        }

        // Runs with the current frame size before this.detectBox and the guide points are read
        // below.
        updateDetectBox(detectBox, camerabitmat.width(), camerabitmat.height());
        camerabitmat.toString();
        this.debugImage.setDetectCore(cconfig.getDetectCore());
        cconfig.getDetectType();
        this.debugImage.setDetectType(cconfig.getDetectType());
        this.debugImage.setMode(cconfig.getMode());

        // Created once from the first frame's size and then reused; matToBitmap needs the Mat and
        // bitmap sizes to match, so later frames are expected to keep that size.
        if (this.detectBitmap == null) {
            this.detectBitmap = Bitmap.createBitmap(camerabitmat.width(), camerabitmat.height(), Bitmap.Config.ARGB_8888);
        }

        Utils.matToBitmap(camerabitmat, this.detectBitmap);
        this.debugImage.setDetectBitmap(this.detectBitmap);

        //DETECT CARD THROUGH SEARCHLINE** ROUGHLY
        DetectBox currentBox = this.detectBox;
        Rect r = null;
        int[] detectedcorners;
        try {
            int detectwidth = (int) currentBox.getDetectBoxWidth();
            int detectheight = (int) currentBox.getDetectBoxHeight();
            // The native search line runs only on this guide sub-region, so its corners are
            // checked against the box size and then offset by r.x and r.y.
            r = getDetectRect(camerabitmat);
            Mat submat = camerabitmat.submat(r);

            //APPLY SEARCHLINE
            detectedcorners = mapCorners(CGICoreMobile.CardFrame_SearchLine(submat.getNativeObjAddr(), cconfig.getDetectType()), detectwidth, detectheight, r);
            submat.release();
        } catch (Exception e2) {
            Objects.toString(this.leftUpPoint);
            Objects.toString(this.rightUpPoint);
            Objects.toString(this.leftDownPoint);
            Objects.toString(this.rightDownPoint);
            camerabitmat.width();
            camerabitmat.height();
            Objects.toString(r);
            // Any failure in this block, native errors included, is rethrown as a CvException
            // carrying the original message.
            throw new CvException(e2.getLocalizedMessage());
        }
        Arrays.toString(detectedcorners);
        Objects.toString(this.leftUpPoint);
        Objects.toString(this.rightUpPoint);
        Objects.toString(this.rightDownPoint);
        Objects.toString(this.leftDownPoint);

        //LOGIC THRESHOLD CHECK
        int threValue = cconfig.getAutoDetectThreshold();
        if (detectedcorners != null) {
            if (distance(detectedcorners[0], detectedcorners[1], this.leftUpPoint.x, this.leftUpPoint.y) < threValue && distance(detectedcorners[2], detectedcorners[3], this.rightUpPoint.x, this.rightUpPoint.y) < threValue && distance(detectedcorners[4], detectedcorners[5], this.rightDownPoint.x, this.rightDownPoint.y) < threValue && distance(detectedcorners[6], detectedcorners[7], this.leftDownPoint.x, this.leftDownPoint.y) < threValue) {
                // Corrects the frame in place through its native address, which is why the same
                // Mat is then copied into cropBitmap.
                CGICoreMobile.CardFrame_KeystoneCorrection(camerabitmat.getNativeObjAddr(), detectedcorners[0], detectedcorners[1], detectedcorners[2], detectedcorners[3], detectedcorners[4], detectedcorners[5], detectedcorners[6], detectedcorners[7], cconfig.getDetectType());
                // Recreated when missing or recycled, so recycling the crop bitmap on the caller's
                // side does not break the next frame.
                if (this.cropBitmap == null || this.cropBitmap.isRecycled()) {
                    this.cropBitmap = Bitmap.createBitmap(camerabitmat.width(), camerabitmat.height(), Bitmap.Config.ARGB_8888);
                }

                Utils.matToBitmap(camerabitmat, this.cropBitmap);
                this.debugImage.setCropBitmap(this.cropBitmap);

                CGRect cGRect;
                if (this.debugImage.getMode() != 1) {
                    // The box starts at the left-up corner. Width is right-up x minus left-up x,
                    // and height is right-down y minus right-up y, so corners (15,17), (95,19) and
                    // (93,67) give 80 by 48.
                    cGRect = new CGRect();
                    double left = detectedcorners[0];
                    cGRect.x = left;
                    double top = cGRect.y = detectedcorners[1];
                    cGRect.width = detectedcorners[2] - left;
                    cGRect.height = (double) detectedcorners[5] - detectedcorners[3];
                    cGRect.setLeftUpPoint(new LeftUpPoint(left, top));
                    cGRect.setRightUpPoint(new RightUpPoint(detectedcorners[2], detectedcorners[3]));
                    cGRect.setRightDownPoint(new RightDownPoint(detectedcorners[4], detectedcorners[5]));
                    cGRect.setLeftDownPoint(new LeftDownPoint(detectedcorners[6], detectedcorners[7]));
                    this.debugImage.setDetectPoints(cGRect);
                    this.debugImage.setResultCode(1);
                } else {
                    // In mode 1 the corrected frame is read for an MRZ. The frame Mat is released
                    // right afterwards, so the caller gets it back released.
                    String mrzResult2 = CGICoreMobile.MRZRecognizer_ResidentCertificateMRZRecognize(camerabitmat.getNativeObjAddr());
                    camerabitmat.release();
                    try {
                        JSONObject jSONObject = new JSONObject(mrzResult2);
                        String string = jSONObject.getString("Code");
                        boolean z = jSONObject.getBoolean("CheckDigit");

                        // Success needs Code "0" and a true CheckDigit. Any other value, a missing
                        // key or unparsable JSON ends in result code 5 with no points.
                        if ("0".equals(string) && z) {
                            CGRect cGRect2 = new CGRect();
                            double left = detectedcorners[0];
                            cGRect2.x = left;
                            double top = cGRect2.y = detectedcorners[1];
                            cGRect2.width = detectedcorners[2] - left;
                            cGRect2.height = (double) detectedcorners[5] - detectedcorners[3];
                            cGRect2.setLeftUpPoint(new LeftUpPoint(left, top));
                            cGRect2.setRightUpPoint(new RightUpPoint(detectedcorners[2], detectedcorners[3]));
                            cGRect2.setRightDownPoint(new RightDownPoint(detectedcorners[4], detectedcorners[5]));
                            cGRect2.setLeftDownPoint(new LeftDownPoint(detectedcorners[6], detectedcorners[7]));
                            this.debugImage.setDetectPoints(cGRect2);

                            // The raw recognizer JSON is exposed only when the detect core is 2.
                            if (cconfig.getDetectCore() == 2) {
                                this.debugImage.setResult(mrzResult2);
                            }

                            this.debugImage.setResultCode(1);
                        } else {
                            this.debugImage.setDetectPoints(null);
                            this.debugImage.setResultCode(5);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        this.debugImage.setDetectPoints(null);
                        this.debugImage.setResultCode(5);
                    }
                }
            } else {
                // Corners were found but at least one is too far from its guide point; the points
                // are still reported, with result code 3.
                CGRect cGRect3 = new CGRect();
                double left = detectedcorners[0];
                cGRect3.x = left;
                double top = cGRect3.y = detectedcorners[1];
                cGRect3.width = detectedcorners[2] - left;
                cGRect3.height = (double) detectedcorners[5] - detectedcorners[3];
                cGRect3.setLeftUpPoint(new LeftUpPoint(left, top));
                cGRect3.setRightUpPoint(new RightUpPoint(detectedcorners[2], detectedcorners[3]));
                cGRect3.setRightDownPoint(new RightDownPoint(detectedcorners[4], detectedcorners[5]));
                cGRect3.setLeftDownPoint(new LeftDownPoint(detectedcorners[6], detectedcorners[7]));
                this.debugImage.setDetectPoints(cGRect3);
                this.debugImage.setResultCode(3);
            }
        } else {
            // When mapCorners finds no usable corners, earlier points are cleared and the result
            // code is 2.
            this.debugImage.setDetectPoints(null);
            this.debugImage.setResultCode(2);
        }
        // Reopens the detector for the next frame only after debugImage has been fully written.
        this.ready = true;
        return this.debugImage;
    }
}
