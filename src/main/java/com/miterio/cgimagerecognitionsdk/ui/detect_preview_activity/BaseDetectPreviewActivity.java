/*
 * Lets the user adjust the four corner points found on a detected image by dragging handles on a
 * darkened overlay, then checks the adjusted quadrilateral and moves on to the result screen. The
 * corner fields hold bitmap pixel coordinates: touch input arrives in view pixels and is converted
 * with scaleX and scaleY, while redrawOverlay converts the other way. onCreate wires views,
 * buttons and paints in order, and a posted runnable loads the corners from the shared session
 * image once the overlay view has a size. On finish, the check chosen by detect type writes the
 * corners back into the session image and runs keystone correction or MRZ recognition. It then
 * opens the result screen or shows a retry dialog, and a static failure counter decides when
 * retries are skipped.
 */
package com.miterio.cgimagerecognitionsdk.ui.detect_preview_activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitioncore.model.cgrect.CGRect;
import com.miterio.cgimagerecognitioncore.model.cgrect.LeftDownPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.LeftUpPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.RightDownPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.RightUpPoint;
import com.miterio.cgimagerecognitionsdk.R;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;
import com.miterio.cgimagerecognitionsdk.ui.detect_activity.HintPanel;
import com.miterio.cgimagerecognitionsdk.ui.detect_result_activity.DetectResultActivity;
import com.miterio.externals.CGICoreMobile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Vector;

import ixravio.DetectLauncher;
import ixravio.UiHelper;
import ixravio.ViewRegistry;

import org.json.JSONObject;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;

/**
 * Subclasses must implement setupPreview, which onCreate calls after the views are found and
 * before the buttons and paints are set up.
 */
public abstract class BaseDetectPreviewActivity extends Activity {

    /**
     * Static, so failed checks are counted across all instances of this activity in the process;
     * showFailureDialog increments it and resets it.
     */
    public static int failCount;
    public Paint borderPaint;
    public Paint pointPaint;
    public Paint pointCorePaint;
    public Paint maskPaint;
    /**
     * Last accepted finger deltas in view pixels, not bitmap coordinates; acceptX and acceptY
     * return them when a new delta would push the point out of bounds.
     */
    public float lastValidX, lastValidY;
    public ViewRegistry viewRegistry;
    public SDKConfig config;
    public CGImage cgImage;
    public Bitmap overlayBitmap;
    public Bitmap detectBitmap;
    public ImageView adjustBoxImageView;
    public ImageView resultImageView;
    public ImageButton reshotButton;
    public ImageButton finishButton;
    public ImageButton cancelButton;
    public HintPanel hintPanel;
    /**
     * Corner positions in detect-bitmap pixel coordinates, loaded from the session image after
     * layout and written back by finishEditing, checkCorners and recognizeAndCheck.
     */
    public float leftUpX, leftUpY;
    public float rightUpX, rightUpY;
    public float rightDownX, rightDownY;
    public float leftDownX, leftDownY;
    /**
     * Bitmap pixels per view pixel on each axis, set once the overlay view has been laid out; a
     * 2000 px wide bitmap in a 1000 px wide view gives scaleX 2.
     */
    public float scaleX, scaleY;
    /**
     * Finger position in view pixels at ACTION_DOWN; each move is measured from here, not from the
     * previous move.
     */
    public float touchDownX, touchDownY;
    /**
     * Bitmap position of the grabbed corner at ACTION_DOWN; for an edge drag this is the edge's
     * first corner.
     */
    public float dragOriginX, dragOriginY;
    /**
     * Second corner of a grabbed edge, moved by the same delta as dragOrigin.
     */
    public float anchorX, anchorY;
    /**
     * Hit-test half-size for handles, 50 dp converted to screen pixels, which selectCorner
     * compares against distances in bitmap coordinates.
     */
    public int touchRadius;
    public Canvas overlayCanvas = null;
    /**
     * 0 to 3 pick the left-up, right-up, right-down and left-down corners; 4 to 7 pick the top,
     * right, bottom and left edges (detect type 7 only); -1 means the touch hit nothing.
     */
    public int selectedCorner = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved by name in the app's package; getIdentifier returns 0 when no layout has this
        // name.
        int layoutId = getResources().getIdentifier("activity_detect_preview", "layout", getPackageName());
        setContentView(layoutId);
        UiHelper.configureWindow(this);
        GsonBuilder gsonBuilder = new GsonBuilder().serializeNulls().disableHtmlEscaping();

        Gson gson = gsonBuilder.create();
        // The configuration arrives as a JSON string in the intent extra named config and is
        // parsed with Gson.
        config = gson.fromJson(getIntent().getStringExtra("config"), SDKConfig.class);

        touchRadius = dpToPx(50);
        viewRegistry = new ViewRegistry();

        // The image to edit comes from the shared launcher session, not from the intent;
        // detectBitmap must be set here because setupButtons and redrawOverlay read it.
        cgImage = DetectLauncher.session.detectImage;
        detectBitmap = cgImage.getDetectBitmap();
        // Order matters: views must be found before setupPreview and setupButtons use them, and
        // setupPaints runs last because its posted runnable draws with the paints it has just
        // built.
        findViews();
        setupPreview();
        setupButtons();
        setupPaints();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The overlay bitmap is created lazily by redrawOverlay and held only by this activity, so
        // it is recycled here.
        if (overlayBitmap != null) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed; the screen is left through the button handlers instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public abstract void setupPreview();

    public void findViews() {
        resultImageView = findViewById(getResources().getIdentifier("detectResultImageView", "id", getPackageName()));
        adjustBoxImageView = findViewById(getResources().getIdentifier("adjustBoxImageView", "id", getPackageName()));
        finishButton = findViewById(getResources().getIdentifier("finish_button", "id", getPackageName()));
        reshotButton = findViewById(getResources().getIdentifier("reshot_button", "id", getPackageName()));
        cancelButton = findViewById(getResources().getIdentifier("cancel_button", "id", getPackageName()));
        // The hint panel is found through the generated R id rather than by name; its size also
        // bounds drags in acceptX and acceptY.
        hintPanel = findViewById(R.id.hint_panel);
    }

    public final void setupButtons() {
        resultImageView.setImageBitmap(detectBitmap);

        // A true result from addIfAbsent makes the click a no-op; this handler removes the view
        // from activeViews after a check returns normally, while the reshoot and cancel handlers
        // never remove theirs.
        finishButton.setOnClickListener(v -> {
            if (viewRegistry.addIfAbsent(v)) return;
            try {
                // Types 1, 2, 4, 5 and 6 run keystone correction, 3 and 101 skip checks, and 9
                // runs MRZ recognition; any other type, 7 included, only releases the button.
                switch (cgImage.getDetectType()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        checkCorners();
                        break;
                    case 3:
                    case 101:
                        finishEditing();
                        break;
                    case 9:
                        recognizeAndCheck();
                        break;
                }
                synchronized (viewRegistry) {
                    viewRegistry.activeViews.remove(v);
                }
            } catch (CGException e) {
                UiHelper.showError(this, e.getErrorCode(), e.getMessage());
            }
        });

        reshotButton.setOnClickListener(v -> {
            if (viewRegistry.addIfAbsent(v)) return;
            DetectLauncher.launchDetectActivity(this, 1);
        });

        cancelButton.setOnClickListener(v -> {
            if (viewRegistry.addIfAbsent(v)) return;
            // Cancelling is reported through the same error path, with code 25028.
            UiHelper.showError(this, 25028, "User cancel detect");
        });

        cancelButton.setImageResource(getResources().getIdentifier("ic_cancel", "drawable", getPackageName()));
    }

    public final void finishEditing() {
        int bitmapWidth = cgImage.getDetectBitmap().getWidth();
        int bitmapHeight = cgImage.getDetectBitmap().getHeight();

        // Update CGRect with current coordinates
        CGRect cgRect = cgImage.getDetectPoints();

        // The rect's origin is the left-up corner and its size comes from the top edge width and
        // right edge height: with lu (10,20), ru (110,22) and rd (112,80), width is 100 and height
        // is 58.
        cgRect.x = leftUpX;
        cgRect.y = leftUpY;
        cgRect.width = Math.abs(rightUpX - leftUpX);
        cgRect.height = Math.abs(rightDownY - rightUpY);

        // Update individual points
        cgRect.setLeftUpPoint(new LeftUpPoint(leftUpX, leftUpY));
        cgRect.setRightUpPoint(new RightUpPoint(rightUpX, rightUpY));
        cgRect.setRightDownPoint(new RightDownPoint(rightDownX, rightDownY));
        cgRect.setLeftDownPoint(new LeftDownPoint(leftDownX, leftDownY));

        // Update CGImage with new coordinates
        cgImage.setDetectPoints(cgRect);

        // The type here comes from DetectLauncher.config rather than from cgImage.getDetectType().
        int detectType = DetectLauncher.config.getDetectType();
        if (detectType == 101) {
            throw new UnsupportedOperationException("Secondary certificate does not have edit page.");
        } else {
            DetectLauncher.startActivityWithConfig(this, DetectResultActivity.class);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupPaints() {
        borderPaint = new Paint(Paint.DITHER_FLAG);
        // Colours come from configuration strings parsed by UiHelper.parseColor; the border
        // paint's default fill style also fills the edge handles drawn by drawEdge.
        borderPaint.setColor(UiHelper.parseColor(config.getEditBorderColor()));
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(config.getEditBorderWidth());

        pointPaint = new Paint(Paint.DITHER_FLAG);
        pointPaint.setColor(UiHelper.parseColor(config.getEditBorderPointColor()));
        pointPaint.setAntiAlias(true);

        pointCorePaint = new Paint(Paint.DITHER_FLAG);
        pointCorePaint.setColor(UiHelper.parseColor(config.getEditBorderPointCoreColor()));
        pointCorePaint.setAntiAlias(true);

        maskPaint = new Paint(Paint.DITHER_FLAG);
        maskPaint.setColor(Color.BLACK);
        maskPaint.setAntiAlias(true);
        maskPaint.setStrokeWidth(5);
        // Integer arithmetic maps a 0 to 100 percentage to alpha 0 to 255: 60 gives 255 * 60 / 100
        // = 153.
        maskPaint.setAlpha(255 * config.getBlackScreenTransparency() / 100);

        // The view is made clickable so its own onTouchEvent consumes ACTION_DOWN; the listener
        // returns false for that event, and without a consumer the later move events would not
        // reach it.
        adjustBoxImageView.setClickable(true);
        adjustBoxImageView.setOnTouchListener(touchListener);

        // Posted so it runs after layout, when getWidth and getHeight are non-zero; before that,
        // the scale divisions would divide by zero.
        adjustBoxImageView.post(new Runnable() {
            @Override
            public void run() {
                scaleX = (float) cgImage.getDetectBitmap().getWidth() / adjustBoxImageView.getWidth();
                scaleY = (float) cgImage.getDetectBitmap().getHeight() / adjustBoxImageView.getHeight();
                // The left-up corner is read from the rect's x and y rather than from its
                // LeftUpPoint.
                leftUpX = (float) cgImage.getDetectPoints().x;
                leftUpY = (float) cgImage.getDetectPoints().y;
                rightUpX = (float) cgImage.getDetectPoints().getRightUpPoint().x;
                rightUpY = (float) cgImage.getDetectPoints().getRightUpPoint().y;
                rightDownX = (float) cgImage.getDetectPoints().getRightDownPoint().x;
                rightDownY = (float) cgImage.getDetectPoints().getRightDownPoint().y;
                leftDownX = (float) cgImage.getDetectPoints().getLeftDownPoint().x;
                leftDownY = (float) cgImage.getDetectPoints().getLeftDownPoint().y;
                redrawOverlay();
            }
        });
    }

    public final void redrawOverlay() {
        // The inverse of scaleX and scaleY, turning bitmap corner positions into overlay view
        // pixels.
        float scaleRateX = (float) adjustBoxImageView.getWidth() / detectBitmap.getWidth();
        float scaleRateY = (float) adjustBoxImageView.getHeight() / detectBitmap.getHeight();
        float lu_x = leftUpX * scaleRateX;
        float lu_y = leftUpY * scaleRateY;
        float ru_x = rightUpX * scaleRateX;
        float ru_y = rightUpY * scaleRateY;
        float rd_x = rightDownX * scaleRateX;
        float rd_y = rightDownY * scaleRateY;
        float ld_x = leftDownX * scaleRateX;
        float ld_y = leftDownY * scaleRateY;

        // Bitmap and canvas are built once at the view's current size and reused on every redraw
        // during a drag.
        if (overlayBitmap == null) {
            overlayBitmap = Bitmap.createBitmap(
                    adjustBoxImageView.getWidth(),
                    adjustBoxImageView.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        if (overlayCanvas == null) {
            overlayCanvas = new Canvas(overlayBitmap);
        }

        // Clearing first is needed because the same bitmap is redrawn on each move; without it,
        // old borders and handles would remain.
        overlayCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // The path goes from the view's corner round the quadrilateral as lu, ld, rd, ru, then
        // round the whole view the other way; with the default non-zero fill rule the opposite
        // windings cancel inside the quadrilateral, so only the area outside it is darkened.
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(lu_x, lu_y);
        path.lineTo(ld_x, ld_y);
        path.lineTo(rd_x, rd_y);
        path.lineTo(ru_x, ru_y);
        path.lineTo(lu_x, lu_y);
        path.lineTo(0, 0);
        path.lineTo(overlayCanvas.getWidth(), 0);
        path.lineTo(overlayCanvas.getWidth(), overlayCanvas.getHeight());
        path.lineTo(0, overlayCanvas.getHeight());
        path.lineTo(0, 0);
        overlayCanvas.drawPath(path, maskPaint);

        // Borders come first, then a 13 dp outer disc and a 6 dp core disc on each corner, so each
        // core is drawn on top of its disc.
        overlayCanvas.drawLine(lu_x, lu_y, ru_x, ru_y, borderPaint);
        overlayCanvas.drawLine(ru_x, ru_y, rd_x, rd_y, borderPaint);
        overlayCanvas.drawLine(rd_x, rd_y, ld_x, ld_y, borderPaint);
        overlayCanvas.drawLine(ld_x, ld_y, lu_x, lu_y, borderPaint);
        overlayCanvas.drawCircle(lu_x, lu_y, dpToPx(13), pointPaint);
        overlayCanvas.drawCircle(ru_x, ru_y, dpToPx(13), pointPaint);
        overlayCanvas.drawCircle(rd_x, rd_y, dpToPx(13), pointPaint);
        overlayCanvas.drawCircle(ld_x, ld_y, dpToPx(13), pointPaint);
        overlayCanvas.drawCircle(lu_x, lu_y, dpToPx(6), pointCorePaint);
        overlayCanvas.drawCircle(ru_x, ru_y, dpToPx(6), pointCorePaint);
        overlayCanvas.drawCircle(rd_x, rd_y, dpToPx(6), pointCorePaint);
        overlayCanvas.drawCircle(ld_x, ld_y, dpToPx(6), pointCorePaint);

        // Only detect type 7 gets edge handles, matching the edge hit tests in selectCorner.
        if (cgImage.getDetectType() == 7) {
            drawEdge(lu_x, lu_y, ru_x, ru_y, borderPaint);
            drawEdge(ru_x, ru_y, rd_x, rd_y, borderPaint);
            drawEdge(rd_x, rd_y, ld_x, ld_y, borderPaint);
            drawEdge(ld_x, ld_y, lu_x, lu_y, borderPaint);
        }

        adjustBoxImageView.setImageBitmap(overlayBitmap);
    }

    public final void drawEdge(float startX, float startY, float endX, float endY, Paint paint) {
        // Handle size is a 50 dp by 18 dp bar, since the RectF spans from minus to plus each
        // half-extent.
        int edgeLength = dpToPx(25);
        int edgeWidth = dpToPx(9);

        float centerX = startX + (endX - startX) / 2;
        float centerY = startY + (endY - startY) / 2;
        float deltaX = endX - startX;
        float deltaY = endY - startY;
        // The edge's angle in degrees, truncated to an int: an edge from (0,0) to (100,100) gives
        // 45, so the bar lies along the edge.
        double angle = Math.atan2(deltaY, deltaX);
        int angleInDegrees = (int) (angle * 180 / Math.PI);

        // save and restore keep the translation and rotation from carrying into later drawing on
        // the shared canvas.
        overlayCanvas.save();
        overlayCanvas.translate(centerX, centerY);
        overlayCanvas.rotate(angleInDegrees);

        RectF rect = new RectF(-edgeLength, -edgeWidth, edgeLength, edgeWidth);
        overlayCanvas.drawRoundRect(rect, 10, 10, paint);

        overlayCanvas.restore();
    }

    public final void checkCorners() throws CGException {
        CGRect cgRect = cgImage.getDetectPoints();

        // The same write-back as finishEditing, so the correction works on the adjusted corners.
        cgRect.x = leftUpX;
        cgRect.y = leftUpY;
        cgRect.width = Math.abs(rightUpX - leftUpX);
        cgRect.height = Math.abs(rightDownY - rightUpY);

        cgRect.setLeftUpPoint(new LeftUpPoint(leftUpX, leftUpY));
        cgRect.setRightUpPoint(new RightUpPoint(rightUpX, rightUpY));
        cgRect.setRightDownPoint(new RightDownPoint(rightDownX, rightDownY));
        cgRect.setLeftDownPoint(new LeftDownPoint(leftDownX, leftDownY));

        cgImage.setDetectPoints(cgRect);

        // Correction runs on a CGImage constructed from cgImage, and its result code decides the
        // outcome: 1 counts as success.
        CGImage keystone = new CGImage(cgImage);
        Mat detectMat = new Mat(keystone.getDetectBitmap().getHeight(), keystone.getDetectBitmap().getWidth(),
                CvType.CV_8UC3);
        Utils.bitmapToMat(keystone.getDetectBitmap(), detectMat);

        keystone = DetectLauncher.recognitionCore.keystoneCorrection(keystone);

        if (keystone.getResultCode() == 1) {
            finishEditing();
        } else {
            showFailureDialog(keystone);
        }
    }

    public final void recognizeAndCheck() throws CGException {
        // Update CGRect with current coordinates
        CGRect cgRect = cgImage.getDetectPoints();

        cgRect.x = leftUpX;
        cgRect.y = leftUpY;
        cgRect.width = Math.abs(rightUpX - leftUpX);
        cgRect.height = Math.abs(rightDownY - rightUpY);

        // Update individual points
        cgRect.setLeftUpPoint(new LeftUpPoint(leftUpX, leftUpY));
        cgRect.setRightUpPoint(new RightUpPoint(rightUpX, rightUpY));
        cgRect.setRightDownPoint(new RightDownPoint(rightDownX, rightDownY));
        cgRect.setLeftDownPoint(new LeftDownPoint(leftDownX, leftDownY));

        // Update CGImage with new coordinates
        cgImage.setDetectPoints(cgRect);

        CGImage keystone = new CGImage(cgImage);
        Mat detectMat = new Mat(keystone.getDetectBitmap().getHeight(), keystone.getDetectBitmap().getWidth(),
                CvType.CV_8UC3);
        Utils.bitmapToMat(keystone.getDetectBitmap(), detectMat);

        // Mode 1 checks the corrected image with MRZ recognition; any other mode relies on the
        // keystone result code, as checkCorners does.
        if (keystone.getMode() == 1) {
            keystone = DetectLauncher.recognitionCore.keystoneCorrection(keystone);
            // The crop band scales with the corrected image height: at 540 px the ratio is 10, so
            // the band covers rows 328 to 487 across the full width.
            double ratio = keystone.getDetectBitmap().getHeight() / 54d;
            Rect CarType = new Rect(0, (int) (32.8 * ratio), keystone.getDetectBitmap().getWidth(),
                    (int) (16 * ratio));
            Mat keystoneMat = new Mat(keystone.getDetectBitmap().getHeight(), keystone.getDetectBitmap().getWidth(),
                    CvType.CV_8UC3);
            Utils.bitmapToMat(keystone.getDetectBitmap(), keystoneMat);

            // The recognizer receives the native address of the cropped sub-matrix and answers
            // with a JSON string.
            String result = CGICoreMobile.MRZRecognizer_ResidentCertificateMRZRecognize(keystoneMat.submat(CarType).getNativeObjAddr());
            try {
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("Code");
                boolean checkDigit = jsonObject.getBoolean("CheckDigit");

                // Success needs both Code equal to "0" and a true CheckDigit; anything else,
                // including a parse failure or a missing key, shows the failure dialog with the
                // keystone result code.
                if (code.equals("0") && checkDigit) {
                    finishEditing();
                    return;
                }
                showFailureDialog(keystone);
            } catch (Exception e) {
                e.getMessage();
                showFailureDialog(keystone);
            }
        } else {
            keystone = DetectLauncher.recognitionCore.keystoneCorrection(keystone);
            if (keystone.getResultCode() == 1) {
                finishEditing();
                return;
            }
            showFailureDialog(keystone);
        }
    }

    public final void showFailureDialog(CGImage keystoneImage) {
        // failCount is compared before it is incremented: with a pass-by count of 2, the first two
        // failures show the dialog and the third resets the count and finishes anyway, while a
        // count of 0 never shows it.
        if (failCount >= config.getAlertMessagePassByFailCount()) {
            failCount = 0;
            finishEditing();
        } else {
            failCount++;
            // A non-cancelable builder keeps back presses and outside touches from dismissing the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CgDialogTheme);
            builder.setCancelable(false);
            CgDialog dialog = new CgDialog(this);
            String message;
            // Result codes 4, 8 and 10 pick specific messages; every other code uses the card-type
            // message.
            switch (keystoneImage.getResultCode()) {
                case 4:
                    message = config.getAlertMessageVerifyBlurryFail();
                    break;
                case 8:
                    message = config.getAlertMessageVerifyReflectiveLightFail();
                    break;
                case 10:
                    message = config.getAlertMessageVerifyShadowFail();
                    break;
                default:
                    message = config.getAlertMessageVerifyCardTypeFail();
            }
            dialog.setMessage(message);
            dialog.setDialogBackgroundColor(UiHelper.parseColor(config.getAlertMessageBackgroundColor()));
            dialog.setOkButtonTextColor(UiHelper.parseColor(config.getAlertMessageButtonTextColor()));
            dialog.setMessageColor(UiHelper.parseColor(config.getAlertMessageTextColor()));
            // The dialog content is rotated 180 degrees whenever the session rotation is 180.
            if (DetectLauncher.session.rotation == 180f) {
                dialog.setRotation(180);
            }
            builder.setView(dialog);
            AlertDialog alertDialog = builder.create();
            try {
                // getWindow can return null, in which case the default background is kept.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            } catch (NullPointerException e) {
                // Ignore
            }
            alertDialog.show();

            // Retry returns to the detect screen unless the configuration asks to stay on this
            // preview.
            dialog.setClickListener(alertDialog, new CgDialog.ClickListener() {
                @Override
                public void onRetry() {
                    if (!config.isStayPreviewIfVerifyFail()) {
                        DetectLauncher.launchDetectActivity(BaseDetectPreviewActivity.this, 1);
                    }
                }
            });
        }
    }

    public final boolean isXAllowed(float translatedX, float translatedY) {
        // Converts the finger delta to a bitmap x the same way the move handler does.
        float x = dragOriginX + (translatedX) * scaleX;
        // A left corner must stay strictly left of both right corners, and a right corner strictly
        // right of both left corners; edge drags and -1 pass unchecked.
        switch (selectedCorner) {
            case 0:
            case 3:
                return !(x >= rightUpX) && !(x >= rightDownX);
            case 1:
            case 2:
                return !(x <= leftUpX) && !(x <= leftDownX);
        }
        return true;
    }

    public final float acceptX(float moveX) {
        // The candidate bitmap x must lie more than 100 above 0 and more than 100 below the hint
        // panel width; outside that band the last accepted delta is returned instead.
        float x = dragOriginX + moveX * scaleX;
        // Check left/right limits
        if (x <= 100 || x >= hintPanel.getWidth() - 100) {
            return lastValidX;
        }
        // Stores the delta, not the bitmap position, because callers add it to dragOriginX again.
        lastValidX = moveX;
        return moveX;
    }

    public final float acceptY(float moveY) {
        float y = dragOriginY + moveY * scaleY;
        // Check up/down limits
        if (y <= 100 || y >= hintPanel.getHeight() - 100) {
            return lastValidY;
        }
        lastValidY = moveY;
        return moveY;
    }

    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel: 13 dp at density 2.625 gives
        // 34.125 + 0.5, which truncates to 34.
        return (int) ((dp * displayMetrics.density) + 0.5);
    }

    @SuppressLint("ClickableViewAccessibility")
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Down, move and up return false so the clickable view's own handling continues;
            // unlisted actions such as cancel return true.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    selectCorner();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Deltas are taken from the touch-down point, so each move sets the corner to
                    // dragOrigin plus the total delta times the scale: with scaleX 2, dragOriginX
                    // 300 and a 40 px move, x becomes 380.
                    float moveX = event.getX() - touchDownX;
                    float moveY = event.getY() - touchDownY;
                    moveX = acceptX(moveX);
                    moveY = acceptY(moveY);
                    float x = dragOriginX + moveX * scaleX;
                    float y = dragOriginY + moveY * scaleY;
                    // After a saved delta is substituted, the point can still be out of bounds; in
                    // that case this move is dropped and nothing changes.
                    if (x <= 100 || x >= hintPanel.getWidth() - 100 || y <= 100 || y >= hintPanel.getHeight() - 100) {
                        return false;
                    }

                    // isValidPosition tests the moved point against the other three corners as
                    // they are now; isXAllowed then keeps the left and right sides from crossing.
                    if (!isValidPosition(moveX, moveY)) {
                        return false;
                    }

                    if (!isXAllowed(moveX, moveY)) {
                        return false;
                    }

                    // Edge cases 4 to 7 move both ends of an edge by the same delta, so the edge
                    // shifts without turning.
                    switch (selectedCorner) {
                        case 0:
                            leftUpX = dragOriginX + moveX * scaleX;
                            leftUpY = dragOriginY + moveY * scaleY;
                            break;
                        case 1:
                            rightUpX = dragOriginX + moveX * scaleX;
                            rightUpY = dragOriginY + moveY * scaleY;
                            break;
                        case 2:
                            rightDownX = dragOriginX + moveX * scaleX;
                            rightDownY = dragOriginY + moveY * scaleY;
                            break;
                        case 3:
                            leftDownX = dragOriginX + moveX * scaleX;
                            leftDownY = dragOriginY + moveY * scaleY;
                            break;
                        case 4:
                            leftUpX = dragOriginX + moveX * scaleX;
                            leftUpY = dragOriginY + moveY * scaleY;
                            rightUpX = anchorX + moveX * scaleX;
                            rightUpY = anchorY + moveY * scaleY;
                            break;
                        case 5:
                            rightUpX = dragOriginX + moveX * scaleX;
                            rightUpY = dragOriginY + moveY * scaleY;
                            rightDownX = anchorX + moveX * scaleX;
                            rightDownY = anchorY + moveY * scaleY;
                            break;
                        case 6:
                            rightDownX = dragOriginX + moveX * scaleX;
                            rightDownY = dragOriginY + moveY * scaleY;
                            leftDownX = anchorX + moveX * scaleX;
                            leftDownY = anchorY + moveY * scaleY;
                            break;
                        case 7:
                            leftDownX = dragOriginX + moveX * scaleX;
                            leftDownY = dragOriginY + moveY * scaleY;
                            leftUpX = anchorX + moveX * scaleX;
                            leftUpY = anchorY + moveY * scaleY;
                            break;
                    }

                    // Every move that passes the checks is redrawn at once, even when
                    // selectedCorner matched no case.
                    redrawOverlay();
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                default:
                    return true;
            }
            return false;
        }

        public final void selectCorner() {
            // Touch positions are scaled into bitmap space and hit-tested with a square of
            // half-size touchRadius; corners are tried as left-up, right-up, right-down,
            // left-down, so overlapping handles go to the first match.
            if (Math.abs(touchDownX * scaleX - leftUpX) <= touchRadius && Math.abs(touchDownY * scaleY - leftUpY) <= touchRadius) {
                dragOriginX = leftUpX;
                dragOriginY = leftUpY;
                selectedCorner = 0;
            } else if (Math.abs(touchDownX * scaleX - rightUpX) <= touchRadius && Math.abs(touchDownY * scaleY - rightUpY) <= touchRadius) {
                dragOriginX = rightUpX;
                dragOriginY = rightUpY;
                selectedCorner = 1;
            } else if (Math.abs(touchDownX * scaleX - rightDownX) <= touchRadius && Math.abs(touchDownY * scaleY - rightDownY) <= touchRadius) {
                dragOriginX = rightDownX;
                dragOriginY = rightDownY;
                selectedCorner = 2;
            } else if (Math.abs(touchDownX * scaleX - leftDownX) <= touchRadius && Math.abs(touchDownY * scaleY - leftDownY) <= touchRadius) {
                dragOriginX = leftDownX;
                dragOriginY = leftDownY;
                selectedCorner = 3;
            } else {
                // Edge midpoint handles move a whole side
                if (cgImage.getDetectType() == 7) {
                    if (Math.abs(touchDownX * scaleX - (leftUpX + ((rightUpX - leftUpX)) / 2f)) <= touchRadius
                            && Math.abs(touchDownY * scaleY - (leftUpY + ((rightUpY - leftUpY)) / 2f)) <= touchRadius) {
                        // The top edge drags left-up and carries right-up along as the anchor; the
                        // other edges follow the same corner order round the shape.
                        dragOriginX = leftUpX;
                        dragOriginY = leftUpY;
                        anchorX = rightUpX;
                        anchorY = rightUpY;
                        selectedCorner = 4;
                        return;
                    }

                    if (Math.abs(touchDownX * scaleX - (rightUpX + ((rightDownX - rightUpX)) / 2f)) <= touchRadius
                            && Math.abs(touchDownY * scaleY - (rightUpY + ((rightDownY - rightUpY)) / 2f)) <= touchRadius) {
                        dragOriginX = rightUpX;
                        dragOriginY = rightUpY;
                        anchorX = rightDownX;
                        anchorY = rightDownY;
                        selectedCorner = 5;
                        return;
                    }

                    if (Math.abs(touchDownX * scaleX - (rightDownX + ((leftDownX - rightDownX)) / 2f)) <= touchRadius
                            && Math.abs(touchDownY * scaleY - (rightDownY + ((leftDownY - rightDownY)) / 2f)) <= touchRadius) {
                        dragOriginX = rightDownX;
                        dragOriginY = rightDownY;
                        anchorX = leftDownX;
                        anchorY = leftDownY;
                        selectedCorner = 6;
                        return;
                    }

                    if (Math.abs(touchDownX * scaleX - (leftDownX + ((leftUpX - leftDownX)) / 2f)) <= touchRadius
                            && Math.abs(touchDownY * scaleY - (leftDownY + ((leftUpY - leftDownY)) / 2f)) <= touchRadius) {
                        dragOriginX = leftDownX;
                        dragOriginY = leftDownY;
                        anchorX = leftUpX;
                        anchorY = leftUpY;
                        selectedCorner = 7;
                        return;
                    }
                }
                // -1 leaves dragOrigin and anchor from the previous touch and matches no case in
                // the move handler, so no corner moves.
                selectedCorner = -1;
            }
        }
    };

    public final boolean isValidPosition(float moveX, float moveY) {
        try {
            // Edge cases 4 to 7 start at the same corner as case pos - 4, and (pos + k) % 4 picks
            // the same neighbours, so for selectedCorner from -1 to 7 the indices stay in 0 to 3
            // and cornerX does not throw.
            int pos = selectedCorner;
            int p1 = (pos + 1) % 4;
            int p2 = (pos + 2) % 4;
            int p3 = (pos + 3) % 4;

            float fmx = dragOriginX + moveX * scaleX;
            float fmy = dragOriginY + moveY * scaleY;
            float p1x = cornerX(p1);
            float p1y = cornerY(p1);
            float p2x = cornerX(p2);
            float p2y = cornerY(p2);
            float p3x = cornerX(p3);
            float p3y = cornerY(p3);

            // Check 1: corners keep a consistent orientation
            if (!isInsideQuad(fmx, fmy, p1x, p1y, p2x, p2y, p3x, p3y)) {
                return false;
            }

            // Check 2: Minimum side lengths
            if (!hasMinSideLengths(fmx, fmy, p1x, p1y, p2x, p2y, p3x, p3y)) {
                return false;
            }

            return true;
        } catch (CGException e) {
            return false;
        }
    }

    public final boolean isInsideQuad(float fmx, float fmy, float p1x, float p1y,
                                      float p2x, float p2y, float p3x, float p3y) {
        // Each call tests the turn at one vertex in the order moved, p1, p2, p3; all four turns
        // must be non-negative, so the shape stays convex with the same winding, and collinear
        // points give zero and still pass.
        boolean sign1 = isOnLeftOfEdge(p1x, p1y, fmx, fmy, p3x, p3y);
        boolean sign2 = isOnLeftOfEdge(p2x, p2y, p1x, p1y, fmx, fmy);
        boolean sign3 = isOnLeftOfEdge(p3x, p3y, p2x, p2y, p1x, p1y);
        boolean sign4 = isOnLeftOfEdge(fmx, fmy, p3x, p3y, p2x, p2y);
        return (sign1 && sign2 && sign3 && sign4);
    }

    public final boolean isOnLeftOfEdge(float ax, float ay, float bx, float by,
                                        float cx, float cy) {
        Vector<Float> ab = new Vector<>(2);
        ab.add(ax - bx);
        ab.add(ay - by);
        Vector<Float> ac = new Vector<>(2);
        ac.add(cx - bx);
        ac.add(cy - by);

        // The 2D cross product of b-to-a and b-to-c: with a = ru (10,0), b = lu (0,0) and c = ld
        // (0,10) of a 10 px square, it is 10 * 10 - 0 * 0 = 100, positive for the normal on-screen
        // corner order.
        float crossProduct = ab.get(0) * ac.get(1) - ab.get(1) * ac.get(0);
        return crossProduct >= 0;
    }

    public final boolean hasMinSideLengths(float fmx, float fmy,
                                           float p1x, float p1y,
                                           float p2x, float p2y,
                                           float p3x, float p3y) {
        // The limit is 26 dp in screen pixels; the diagonal to the opposite corner p2 is checked
        // as well as the two sides.
        double minDistance = dpToPx(26);
        if (distance(fmx, fmy, p1x, p1y) < minDistance) return false;
        if (distance(fmx, fmy, p2x, p2y) < minDistance) return false;
        if (distance(fmx, fmy, p3x, p3y) < minDistance) return false;
        return true;
    }

    public final float cornerX(int position) throws CGException {
        switch (position) {
            case 0:
                return leftUpX;
            case 1:
                return rightUpX;
            case 2:
                return rightDownX;
            case 3:
                return leftDownX;
            default:
                throw new CGException(25001, "invalid point number");
        }
    }

    public final float cornerY(int position) throws CGException {
        switch (position) {
            case 0:
                return leftUpY;
            case 1:
                return rightUpY;
            case 2:
                return rightDownY;
            case 3:
                return leftDownY;
            default:
                throw new CGException(25001, "invalid point number");
        }
    }

    public final double distance(float x1, float y1, float x2, float y2) {
        // Plain Euclidean distance: (0,0) to (3,4) gives 5.
        double dx = Math.abs(x1 - x2);
        double dy = Math.abs(y1 - y2);
        return Math.sqrt(dy * dy + dx * dx);
    }
}
