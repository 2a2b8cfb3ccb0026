/*
 * Finds a secondary certificate card in camera frames, recognises and keystone-corrects it, and
 * opens the result screen. recognizeFrame runs the native card detector on rgbFrame, and
 * processDetection parses its JSON into a card type and an eight-value corner region. A first
 * sighting only requests focus; a later sighting within 1.5 s runs the shared recognition core on
 * result.box. Each rejected frame sets ready to true. Results reach DetectLauncher under
 * ScanController.lock guarded by the busy flag, so onDetectionEnd and a successful recognition
 * cannot both show a result.
 */
package ixravio;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.miterio.cgimagerecognitioncore.control.CGImageDebug;
import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitioncore.model.CGCoreConfig;
import com.miterio.cgimagerecognitioncore.model.DetectBox;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;
import com.miterio.cgimagerecognitionsdk.ui.detect_result_activity.DetectSecondaryCertificateResultActivity;
import com.miterio.externals.CGICoreMobile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import j$.util.Objects;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;

public final class CardDetector2 extends ScanController {
    /**
     * Wall-clock milliseconds of the last focus request, compared against 1500 in
     * processDetection.
     */
    public long lastFocusTime;
    /**
     * Created lazily as a deep copy of session through a Gson round trip, so its box can change
     * every frame without touching session until a success copies fields back.
     */
    public DetectResult result;

    /**
     * Last accepted region as flat x,y pairs in detector order; the array is reallocated only when
     * the region length changes.
     */
    public int[] corners;
    /**
     * Set by a focus request and cleared on the next frame that goes on to recognition.
     */
    public boolean focusPending;
    /**
     * Canvas and bitmap for the debug overlay; they are built lazily at preview size only when
     * image saving is on, and then reused.
     */
    public Canvas overlayCanvas;
    public Bitmap overlayBitmap;
    public Paint paint = new Paint();

    /**
     * Shows the current frame without recognition. Under the shared lock, and only if nothing has
     * been shown yet, it converts frame into rgbFrame. It wraps one bitmap copy in a CGImage with
     * index 0, detect type 101 and the config's core and mode, and hands session to DetectLauncher
     * with state 0.
     */
    @Override
    public final void onDetectionEnd() {
        Object obj = ScanController.lock;
        synchronized (obj) {
            if (!busy) {
                busy = true;
                // rgbFrame is allocated once, with 3 channels at preview height by width, and then
                // reused for every frame.
                if (rgbFrame == null) {
                    Mat mat = new Mat(cameraView.getPreviewHeight(), cameraView.getPreviewWidth(), CvType.CV_8UC3);
                    rgbFrame = mat;
                    mat.width();
                    rgbFrame.height();
                }
                // This conversion must come before both bitmaps, because each bitmap is copied
                // from rgbFrame.
                Imgproc.cvtColor(frame, rgbFrame, 92, 3);
                CGImage cGImage = new CGImage();
                cGImage.setIndex(0);
                cGImage.setDetectCore(config.getDetectCore());
                cGImage.setDetectType(101);
                cGImage.setMode(config.getMode());
                Bitmap createBitmap = Bitmap.createBitmap(rgbFrame.width(), rgbFrame.height(), Bitmap.Config.ARGB_8888);
                Utils.matToBitmap(rgbFrame, createBitmap);
                cGImage.setDetectBitmap(createBitmap);
                // A second, separate bitmap goes into the static view_m field for the result
                // activity, so it is not shared with the CGImage's bitmap.
                Bitmap resultBitmap = Bitmap.createBitmap(rgbFrame.width(), rgbFrame.height(),
                        Bitmap.Config.ARGB_8888);
                Utils.matToBitmap(rgbFrame, resultBitmap);
                DetectSecondaryCertificateResultActivity.view_m = resultBitmap;
                DetectResult detectResult = session;
                detectResult.state = 0;
                // session.image receives a new CGImage built from cGImage; state 0 marks this
                // path, while a keystone-corrected success uses 1.
                detectResult.image = new CGImage(cGImage);
                DetectLauncher.session = session;
                DetectLauncher.showResult(activity);
            }
        }
    }

    public CardDetector2(Activity activity, DetectionOverlayView detectionOverlayView,
            SDKConfig sDKConfig) {
        super(activity, detectionOverlayView, sDKConfig);
    }

    /**
     * Detection reads rgbFrame, which must already hold the frame; the mat argument is used only
     * for focus sizing and the search. The path passed is the app data directory plus a separator.
     * CGException passes through unchanged; any other exception, including JSON or index errors,
     * becomes CGException 25001 with its message.
     */
    @Override
    public final void recognizeFrame(Mat mat) throws CGException {
        try {
            String ObjectDetection_DetectCard = CGICoreMobile.ObjectDetection_DetectCard(rgbFrame.getNativeObjAddr(),
                    activity.getApplicationInfo().dataDir + File.separator);
            // Built once per detector; later frames reuse this object and overwrite its box.
            if (result == null) {
                Gson create = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
                result = create.fromJson(create.toJson(session), DetectResult.class);
            }
            processDetection(ObjectDetection_DetectCard, mat);
        } catch (CGException e) {
            throw e;
        } catch (Exception e) {
            throw new CGException(25001, e.getMessage());
        }
    }

    /**
     * Accepts the detector JSON only when ObjectList holds exactly one object that has both Region
     * and CardType. A missing piece, a type not enabled in config, a focus step, a region outside
     * the margins or a failed search each set ready and return. An unrecognised card type throws
     * CGException 25005.
     */
    public final void processDetection(String str, Mat mat) throws CGException, JSONException {
        int i;
        JSONObject jSONObject = new JSONObject(str);
        // Zero objects and several objects are both rejected, so two cards in view never lead to
        // recognition.
        if (!jSONObject.has("ObjectList")
                || jSONObject.getJSONArray("ObjectList").length() != 1) {
            this.ready = true;
            return;
        }
        JSONObject jSONObject2 = jSONObject.getJSONArray("ObjectList").getJSONObject(0);
        if (!jSONObject2.has("Region")) {
            this.ready = true;
            return;
        }
        JSONArray jSONArray = jSONObject2.getJSONArray("Region");
        Objects.toString(jSONArray);
        if (!jSONObject2.has("CardType")) {
            this.ready = true;
            return;
        }
        String string = jSONObject2.getString("CardType");
        // Maps the type name to the certificate code checked against getSecondaryCertificates, for
        // example DriverLicense to 4; both ID card sides share code 1.
        switch (string.trim()) {
            case "VehicleLicense_Car":
                i = 6;
                break;
            case "DriverLicense":
                i = 4;
                break;
            case "HealthInsuranceCard":
                i = 2;
                break;
            case "IDCard_Back":
            case "IDCard_Front":
                i = 1;
                break;
            case "VehicleLicense_Motor":
                i = 5;
                break;
            default:
                throw new CGException(25005,
                        Strings.concatParts("Second certificate type [", string, "] can not recognize."));
        }
        if (!config.getSecondaryCertificates().contains(Integer.valueOf(i))) {
            this.ready = true;
            return;
        }
        // The first sighting only requests focus; recognition runs on a sighting within 1.5 s after it
        if (!focusPending || System.currentTimeMillis() - lastFocusTime > 1500) {
            // Focus is requested only for an eight-value region. Width is x1 minus x0 and height
            // is y3 minus y0, so region [100,80,500,90,510,330,95,320] gives 400 by 240. For any
            // other region length focusPending stays false and recognition never starts.
            if (jSONArray.length() == 8) {
                cameraView.doFocus(jSONArray.getInt(2) - jSONArray.getInt(0), jSONArray.getInt(7) - jSONArray.getInt(1),
                        mat.width(), mat.height());
                lastFocusTime = System.currentTimeMillis();
                focusPending = true;
            }
            this.ready = true;
            return;
        }
        // Clearing the flag here means the next sighting requests focus again, so recognition runs
        // on at most every second accepted frame.
        focusPending = false;
        int[] iArr = this.corners;
        // Reallocates only when the length changes, so frames with regions of equal length reuse
        // the same array.
        if (iArr == null || iArr.length != jSONArray.length()) {
            this.corners = new int[jSONArray.length()];
        }
        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
            this.corners[i2] = jSONArray.getInt(i2);
        }
        int[] iArr2 = this.corners;
        // The box is the corner span padded by 50 pixels on every side: x0=100, y0=80, x1=500,
        // y3=320 give a box at (50,30) sized 500 by 340. A region shorter than eight values throws
        // here, and recognizeFrame reports that as 25001.
        int boxWidth = iArr2[2] - iArr2[0] + 100;
        int boxHeight = iArr2[7] - iArr2[1] + 100;
        this.result.box.setDetectBoxX(this.corners[0] - 50);
        this.result.box.setDetectBoxY(this.corners[1] - 50);
        this.result.box.setDetectBoxWidth(boxWidth);
        this.result.box.setDetectBoxHeight(boxHeight);
        // The first two values are 95% of the view size and the last two are the 2.5% margin on
        // each side; for a 1000 by 800 view the allowed bands are x 25 to 975 and y 20 to 780.
        float viewWidth = (float) (this.result.box.getViewWidth() * 0.95d);
        float viewHeight = (float) (this.result.box.getViewHeight() * 0.95d);
        float viewWidth2 = (float) ((this.result.box.getViewWidth() * 0.05d) / 2.0d);
        float viewHeight2 = (float) ((this.result.box.getViewHeight() * 0.05d) / 2.0d);
        // All four corners must lie inside the central 95% of the view
        if (jSONArray.getInt(0) < viewWidth2 || jSONArray.getInt(1) < viewHeight2 ||
                jSONArray.getInt(2) > viewWidth2 + viewWidth || jSONArray.getInt(3) < viewHeight2 ||
                jSONArray.getInt(4) > viewWidth + viewWidth2 || jSONArray.getInt(5) > viewHeight + viewHeight2 ||
                jSONArray.getInt(6) < viewWidth2 || jSONArray.getInt(7) > viewHeight + viewHeight2) {
            this.ready = true;
            return;
        }
        // Starts from the SDK config's mode, type, core and thresholds; the switch below then
        // overrides the detect type, and for ID cards the mode, with the back side using mode 1
        // and the front side mode 0.
        CGCoreConfig cGCoreConfig = new CGCoreConfig();
        cGCoreConfig.setMode(config.getMode());
        cGCoreConfig.setDetectType(config.getDetectType());
        cGCoreConfig.setDetectCore(config.getDetectCore());
        cGCoreConfig.setAutoDetectThreshold(config.getAutoDetectThreshold());
        cGCoreConfig.setAutoDetectTwinklingThreshold(config.getAutoDetectTwinklingThreshold());
        cGCoreConfig.setEnableQualityCheck(config.isEnableQualityCheck());
        String trim = string.trim();
        int cardIndex;
        // This index mapping sets the same detect type values as the certificate codes from the
        // first switch, for example VehicleLicense_Motor gives 5.
        switch (trim) {
            case "VehicleLicense_Car":
                cardIndex = 0;
                break;
            case "DriverLicense":
                cardIndex = 1;
                break;
            case "IDCard_Back":
                cardIndex = 2;
                break;
            case "VehicleLicense_Motor":
                cardIndex = 3;
                break;
            case "HealthInsuranceCard":
                cardIndex = 4;
                break;
            case "IDCard_Front":
                cardIndex = 5;
                break;
            default:
                cardIndex = -1;
                break;
        }
        switch (cardIndex) {
            case 0:
                cGCoreConfig.setDetectType(6);
                break;
            case 1:
                cGCoreConfig.setDetectType(4);
                break;
            case 2:
                cGCoreConfig.setMode(1);
                cGCoreConfig.setDetectType(1);
                break;
            case 3:
                cGCoreConfig.setDetectType(5);
                break;
            case 4:
                cGCoreConfig.setDetectType(2);
                break;
            case 5:
                cGCoreConfig.setMode(0);
                cGCoreConfig.setDetectType(1);
                break;
            default:
                throw new CGException(25005,
                        Strings.concatParts("Second certificate type [", string, "] can not recognize."));
        }
        // The shared static core is reconfigured for every frame before it searches the padded
        // result.box on the mat argument.
        DetectLauncher.recognitionCore.readConfig(cGCoreConfig);
        CGImage search = DetectLauncher.recognitionCore.search(result.box, mat);
        search.getResultCode();
        // The cast assumes search returns a CGImageDebug; its debug points are read only when
        // image saving is on.
        CGImageDebug cGImageDebug = (CGImageDebug) search;
        if (config.isSaveImage() && cGImageDebug.getDebugPoints() != null) {
            int[] debugPoints = cGImageDebug.getDebugPoints();
            int[] iArr3 = this.corners;
            if (overlayBitmap == null) {
                overlayBitmap = Bitmap.createBitmap(cameraView.getPreviewWidth(), cameraView.getPreviewHeight(),
                        Bitmap.Config.ARGB_8888);
            }
            if (overlayCanvas == null) {
                overlayCanvas = new Canvas(overlayBitmap);
            } else {
                // The reused canvas is cleared to transparent so that earlier frames' lines do not
                // build up.
                overlayCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            }
            // Draws the detected corners as a closed quadrilateral, then the clamped box, then
            // each debug edge in its own colour so the point order can be read from the saved
            // image.
            this.paint.setStrokeWidth(5.0f);
            this.paint.setColor(-1);
            overlayCanvas.drawLine(iArr3[0], iArr3[1], iArr3[2], iArr3[3], this.paint);
            overlayCanvas.drawLine(iArr3[2], iArr3[3], iArr3[4], iArr3[5], this.paint);
            overlayCanvas.drawLine(iArr3[4], iArr3[5], iArr3[6], iArr3[7], this.paint);
            overlayCanvas.drawLine(iArr3[6], iArr3[7], iArr3[0], iArr3[1], this.paint);
            DetectBox detectBox = result.box;
            // Clamps the box to the bitmap: left and top at 0, right and bottom at the bitmap
            // size. A box at x -20 and width 500 on a 480-wide bitmap spans 0 to 480.
            int max2 = (int) Math.max(detectBox.getDetectBoxX(), 0.0d);
            int max3 = (int) Math.max(detectBox.getDetectBoxY(), 0.0d);
            int min = (int) Math.min(detectBox.getDetectBoxWidth() + max2, overlayBitmap.getWidth());
            int max4 = Math.max(max3, 0);
            int min2 = Math.min(min, overlayBitmap.getWidth());
            int min3 = (int) Math.min(detectBox.getDetectBoxHeight() + max4, overlayBitmap.getHeight());
            int max5 = Math.max(max2, 0);
            int min4 = Math.min(min3, overlayBitmap.getHeight());
            new Rect(max2, max3, Math.abs(min - max2), Math.abs(min3 - max4));
            this.paint.setColor(-16711681);
            overlayCanvas.drawLine(max2, max3, min, max4, this.paint);
            overlayCanvas.drawLine(min, max4, min2, min3, this.paint);
            overlayCanvas.drawLine(min2, min3, max5, min4, this.paint);
            overlayCanvas.drawLine(max5, min4, max2, max3, this.paint);
            this.paint.setColor(-65536);
            overlayCanvas.drawLine(debugPoints[0], debugPoints[1], debugPoints[2], debugPoints[3], this.paint);
            this.paint.setColor(-16776961);
            overlayCanvas.drawLine(debugPoints[2], debugPoints[3], debugPoints[4], debugPoints[5], this.paint);
            this.paint.setColor(-16711936);
            overlayCanvas.drawLine(debugPoints[4], debugPoints[5], debugPoints[6], debugPoints[7], this.paint);
            this.paint.setColor(-256);
            overlayCanvas.drawLine(debugPoints[6], debugPoints[7], debugPoints[0], debugPoints[1], this.paint);
        }
        search.getResultCode();
        // Result codes 1 and 3 go on to keystone correction, and the corrected code is reported to
        // stateListener. Only a corrected code of 1 shows a result; any other code lets scanning
        // continue.
        if (search.getResultCode() == 1 || search.getResultCode() == 3) {
            CGImage keystoneCorrection = DetectLauncher.recognitionCore.keystoneCorrection(search);
            keystoneCorrection.getResultCode();
            stateListener.view_a(keystoneCorrection.getResultCode());
            if (keystoneCorrection.getResultCode() == 1) {
                // The lock and the busy flag together make the first finished result win; any
                // later frame or onDetectionEnd call finds busy set and does nothing.
                synchronized (ScanController.lock) {
                    if (!this.busy) {
                        this.busy = true;
                        UiHelper.saveDebugResult(this.activity, this.config, cGImageDebug);
                        // view_m receives the uncorrected frame from mat, while session carries
                        // the corrected image.
                        Bitmap resultBitmap = Bitmap.createBitmap(mat.width(), mat.height(),
                                Bitmap.Config.ARGB_8888);
                        Utils.matToBitmap(mat, resultBitmap);
                        DetectSecondaryCertificateResultActivity.view_m = resultBitmap;
                        // Copies the working result's image, box and raw data into session, then
                        // replaces the image with a copy of the corrected one and sets state 1
                        // before showing it.
                        DetectResult detectResult = this.result;
                        CGImage cGImage = detectResult.image;
                        DetectResult detectResult2 = this.session;
                        detectResult2.image = cGImage;
                        detectResult2.box = detectResult.box;
                        detectResult2.rawRegion = detectResult.rawRegion;
                        detectResult2.rawPoints = detectResult.rawPoints;
                        detectResult2.state = 1;
                        detectResult2.image = new CGImage(keystoneCorrection);
                        DetectLauncher.session = this.session;
                        DetectLauncher.showResult(this.activity);
                    }
                }
                return;
            }
            this.ready = true;
            return;
        }
        this.ready = true;
    }
}
