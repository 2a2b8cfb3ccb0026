/*
 * Drives an Android camera2 device for a camera view. It prefers a non-legacy, non-front camera,
 * sizes the preview up to 1920x1080 and picks stills with the same aspect ratio. The session has
 * three outputs: the view's texture, a still-capture reader and a frame reader. The repeating
 * preview request feeds the texture and the frame reader; frames pass a one-at-a-time gate,
 * ExtractData converts them to NV21, and they are rotated when needed and sent to the listener.
 * takePicture starts lockFocus, whose results drive PictureCaptureCallback until
 * captureStillPicture fires; the still goes to the picture callback, and unlockFocus then restarts
 * the preview.
 */
package com.miterio.cgcameraview.camera_implementation;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;

import com.miterio.cgcameraview.camera_view.CGCameraView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Camera state lives in fields shared by the session, reader and capture callbacks. previewWidth,
 * previewHeight, cameraOrientation, isTakeOneFrame and the listeners are inherited rather than
 * declared here.
 */
public class Camera2 extends BaseCamera {
    /**
     * Bounds both the preview size list and the chosen preview size; a size is kept only if both
     * of its sides fit.
     */
    private static final int MAX_PREVIEW_WIDTH = 1920;
    private static final int MAX_PREVIEW_HEIGHT = 1080;
    private byte[] yuv = null;

    /**
     * Converts one gated frame on the thread pool. It copies the image into NV21, rotates it for
     * the UP and DOWN orientations, and hands it to the listener on a new thread. It then closes
     * the image and reopens the gate.
     */
    public class MyHighResRunnable implements Runnable {

        Image image;

        public MyHighResRunnable(Image image) {
            this.image = image;
        }

        /**
         * Turns an NV21 frame 90 degrees, so the output is imageHeight wide and imageWidth tall;
         * the output holds width*height luma bytes plus half as many interleaved chroma bytes.
         */
        private byte[] rotateYUV420Degree90(byte[] data, int imageWidth, int imageHeight) {
            byte[] yuv = new byte[imageWidth * imageHeight * 3 / 2];
            try {
                int len = imageWidth * imageHeight;
                // A new buffer is allocated for each frame, so the listener keeps its own copy.
                int k = 0;
                // Luma pass: each source column is read from bottom to top and becomes one output
                // row. For a 4x2 image, yuv[0]=data[4] and yuv[1]=data[0].
                for (int i = 0; i < imageWidth; i++) {
                    for (int j = imageHeight - 1; j >= 0; j--) {
                        yuv[k++] = data[j * imageWidth + i];
                    }
                }
                // Chroma pass: it fills the output from the end backwards, taking column pairs
                // from the right over the imageHeight/2 chroma rows. Writing i before i-1 keeps
                // each pair in its order. For 4x2 (len 8): yuv[11]=data[11], yuv[10]=data[10],
                // yuv[9]=data[9], yuv[8]=data[8].
                int maxK = (len * 3 / 2) - 1;
                for (int i = imageWidth - 1; i > 0; i -= 2) {
                    for (int j = 0; j < imageHeight / 2; j++) {
                        yuv[maxK--] = data[len + j * imageWidth + i];
                        yuv[maxK--] = data[len + j * imageWidth + i - 1];
                    }
                }
            } catch (Exception e) {
                // the partly rotated buffer is returned as it is
            }
            return yuv;
        }

        @Override
        public void run() {
            // The crop size is read up front because the Image cannot be used after close()
            // further down.
            int cropHeight = image.getCropRect().height();
            int cropWidth = image.getCropRect().width();
            byte[] data = previewExtractData.getDataFromImage(image, COLOR_FORMAT_NV21);
            if (cameraOrientation == CGCameraOrientation.UP || cameraOrientation == CGCameraOrientation.DOWN) {
                // Width and height swap places for the listener because the quarter turn makes the
                // crop height the new width.
                byte[] rotated = rotateYUV420Degree90(data, cropWidth, cropHeight);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (rotated != null)
                            cameraListener.onPreviewFrame(rotated, cropHeight, cropWidth);
                    }
                }).start();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // data is null when ExtractData rejects the image format; no frame is
                        // delivered then.
                        if (data != null)
                            cameraListener.onPreviewFrame(data, cropWidth, cropHeight);
                    }
                }).start();
            }

            // The gate reopens as soon as delivery is scheduled, not when the listener returns.
            image.close();
            isTakeOneFrame = true;
        }
    }

    /**
     * Output layouts for getDataFromImage. I420 writes all U bytes and then all V bytes after
     * luma; NV21 interleaves V and U after luma.
     */
    private static final int COLOR_FORMAT_I420 = 1;
    private static final int COLOR_FORMAT_NV21 = 2;
    private CameraManager mCameraManager;
    private String mCameraId;
    private CameraCharacteristics mCameraCharacteristics;
    private CameraCaptureSession mCameraSession;
    private CaptureRequest.Builder mPreviewRequestBuilder;
    /**
     * Preview sizes are the SurfaceTexture outputs within the bounds. Picture sizes are JPEG
     * outputs with exactly the preview's aspect ratio, kept in the map's order.
     */
    private ArrayList<Size> mPreviewSizes = new ArrayList<>();
    private ArrayList<Size> mPictureSizes = new ArrayList<>();
    private CameraDevice mCamera;
    private ImageReader mCaptureImageReader;
    private ImageReader mHighResImageReader;
    /**
     * Runs MyHighResRunnable. It is created in startPreviewSession and shut down in stopCamera.
     */
    private ExecutorService threadPool;
    /**
     * Looper thread that receives lockFocus results. It is created on first use, and stopCamera
     * quits and clears it.
     */
    private HandlerThread mLockFocusThread;
    /**
     * Each reader has its own extractor, so still and preview conversions never share a buffer.
     */
    private ExtractData captureExtractData;
    private ExtractData previewExtractData;
    private static final String TAG = "Camera2";

    @Override
    public void getOneFrameFromPreview() {

    }

    /**
     * Serves both as the repeating preview callback and as the focus-lock callback, so process()
     * sees every preview result; in STATE_PREVIEW those results are ignored.
     */
    private PictureCaptureCallback mPreviewCallback = new PictureCaptureCallback() {

        @Override
        public void onPreCaptureRequired() {
            // The precapture trigger is set on the shared preview builder and sent with one
            // capture. The state switches to PRECAPTURE first, so the results of that capture go
            // to the precapture branch.
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
            setState(PictureCaptureCallback.STATE_PRECAPTURE);
            try {
                mCameraSession.capture(mPreviewRequestBuilder.build(), this, null);
            } catch (Exception e) {
                // the precapture request could not be sent
            }
        }

        @Override
        public void onReady() {
            captureStillPicture();
        }
    };

    /**
     * chooseCameraIdByFacing must run first because collectCameraInfo reads the characteristics it
     * stores. Construction throws if no camera or no stream configuration map is found.
     */
    public Camera2(Context context, CameraListener listener, CGCameraView cameraView) {
        super(listener, cameraView);
        mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        chooseCameraIdByFacing();
        collectCameraInfo();
    }

    /**
     * Reports the hardware level of the first back-facing camera listed, independent of mCameraId.
     * LEGACY is returned when the level is missing, when there is no back camera, or when the
     * query fails.
     */
    public int getCameraLevel() {
        try {
            for (String cameraId : mCameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == null || facing != CameraCharacteristics.LENS_FACING_BACK) {
                    continue;
                }
                Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                if (level == null) {
                    return CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
                }
                return level;
            }
        } catch (Exception e) {
            return CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        }
        return CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }

    /**
     * Keeps the last size in the list whose width and height are both at least the current pick.
     * For [1280x960, 1920x720] it returns 1280x960, because 720 is below 960; for an empty list it
     * returns 0x0.
     */
    private Size calculateCameraFrameSize(ArrayList<Size> sizes) {
        Size target = new Size(0, 0);
        for (Size size : sizes) {
            int width = size.getWidth();
            int height = size.getHeight();
            // Check to see if resolution is within boundaries.
            if ((width <= MAX_PREVIEW_WIDTH && height <= MAX_PREVIEW_HEIGHT)) {
                if ((width >= target.getWidth()) && (height >= target.getHeight())) {
                    target = new Size(width, height);
                }
            }
        }
        return target;
    }

    /**
     * Builds a one-shot still request aimed only at the capture reader, with the preview's AF
     * mode, auto exposure on and flash off. Does nothing if no device is open.
     */
    private void captureStillPicture() {
        try {
            if (isCameraOpened()) {
                CaptureRequest.Builder captureRequestBuilder = mCamera.createCaptureRequest(
                        CameraDevice.TEMPLATE_STILL_CAPTURE);
                captureRequestBuilder.addTarget(mCaptureImageReader.getSurface());
                // Use the same AF mode as the preview.
                captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                        mPreviewRequestBuilder.get(CaptureRequest.CONTROL_AF_MODE));
                captureRequestBuilder.set(
                        CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                // The repeating preview stops here and resumes only in unlockFocus, once this
                // still completes; if the capture never completes, the preview stays stopped.
                mCameraSession.stopRepeating();
                CameraCaptureSession.CaptureCallback CaptureCallback
                        = new CameraCaptureSession.CaptureCallback() {
                    @Override
                    public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                                   @NonNull CaptureRequest request,
                                                   @NonNull TotalCaptureResult result) {
                        unlockFocus();
                    }
                };
                mCameraSession.capture(captureRequestBuilder.build(),
                        CaptureCallback, null);
            }
        } catch (Exception e) {
            // the still capture could not be started
        }
    }

    /**
     * Scans the ids in order, skips cameras whose level is missing or LEGACY, and takes the first
     * one that is not front-facing. It returns true when it finds one.
     */
    private boolean chooseCameraIdByFacing() {
        try {
            String[] ids = mCameraManager.getCameraIdList();
            if (ids.length == 0) { // No camera
                throw new RuntimeException("No camera available.");
            }

            for (String id : ids) {
                CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(id);
                // We don't use a legacy camera device.
                Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                if (level == null || level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                    continue;
                }

                Integer internalFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (internalFacing == null) {
                    throw new NullPointerException("Unexpected state: LENS_FACING null");
                }

                if (internalFacing != CameraCharacteristics.LENS_FACING_FRONT) {
                    mCameraId = id;
                    mCameraCharacteristics = characteristics;
                    return true;
                }

            }

            // Not found
            mCameraId = ids[0];
            // Fallback when no such camera was found: the first listed id is used. It returns
            // false when that camera is legacy, but mCameraId and the characteristics remain set.
            mCameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);

            Integer level = mCameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (level == null || level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                return false;
            }

            Integer internalFacing = mCameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            if (internalFacing == null) {
                throw new NullPointerException("Unexpected state: LENS_FACING null");
            }
            return true;

        } catch (Exception e) {
            // Every failure in the block, including the no-camera and null-facing exceptions, is
            // rethrown wrapped in this single RuntimeException.
            throw new RuntimeException("Failed to get a list of camera devices", e);
        }
    }

    /**
     * Fills the preview list, sets previewWidth and previewHeight from it, then rebuilds the
     * picture list to match that aspect ratio; the picture list depends on the preview size chosen
     * first.
     */
    private void collectCameraInfo() {
        StreamConfigurationMap map = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            throw new IllegalStateException("Failed to get configuration map: " + mCameraId);
        }

        //setup preview resolution
        for (Size size : map.getOutputSizes(SurfaceTexture.class)) {
            int width = size.getWidth();
            int height = size.getHeight();
            if ((width <= MAX_PREVIEW_WIDTH && height <= MAX_PREVIEW_HEIGHT)) {
                mPreviewSizes.add(new Size(width, height));
            }
        }

        // If no output fits the bounds, the list is empty and the preview becomes 0x0.
        Size previewSize = calculateCameraFrameSize(mPreviewSizes);
        previewWidth = previewSize.getWidth();
        previewHeight = previewSize.getHeight();

        //setup picture resolution
        mPictureSizes.clear();
        collectPictureSizes(map);
    }

    private void collectPictureSizes(StreamConfigurationMap map) {
        for (Size size : map.getOutputSizes(ImageFormat.JPEG)) {
            // Exact double comparison of the ratios. With a 1920x1080 preview, 3840x2160 matches
            // and 4000x3000 does not. prepareCaptureImageReader uses the first entry, so at least
            // one size must match.
            if ((double) previewWidth / (double) previewHeight == (double) size.getWidth() / size.getHeight()) {
                mPictureSizes.add(new Size(size.getWidth(), size.getHeight()));
            }
        }
    }

    public void setCamera(CameraDevice camera) {
        mCamera = camera;
    }

    private boolean isCameraOpened() {
        return mCamera != null;
    }

    /**
     * Returns without effect unless the camera, texture, both readers, preview builder and session
     * all exist; takePicture then does nothing. The sequence starts in STATE_WAITING, so the first
     * result whose AE state is not PRECAPTURE triggers the still. Results arrive on a dedicated
     * handler thread.
     */
    private void lockFocus() {
        // Each of these is set up by a separate step (device open, view, readers, session start),
        // so a still can only begin once all of them are done.
        if (!isCameraOpened()
                || cameraView.getSurfaceTexture() == null
                || mCaptureImageReader == null
                || mHighResImageReader == null
                || mPreviewRequestBuilder == null
                || mCameraSession == null) {
            return;
        }
        mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        try {
            mPreviewCallback.setState(PictureCaptureCallback.STATE_WAITING);
            // The thread is reused across pictures; a Handler on its looper makes the focus-lock
            // results arrive there.
            if (mLockFocusThread == null) {
                mLockFocusThread = new HandlerThread("lockFocus");
                mLockFocusThread.start();
            }
            Handler mHandler = new Handler(mLockFocusThread.getLooper());

            mCameraSession.capture(mPreviewRequestBuilder.build(), mPreviewCallback, mHandler);
        } catch (CameraAccessException e) {
            // the focus lock request could not be sent
        }
    }

    /**
     * Tracks one still sequence across capture results. From LOCKING it waits for the AF lock,
     * optionally runs an AE precapture through PRECAPTURE, waits in WAITING until AE leaves
     * precapture, and then fires onReady once. The subclass decides what the precapture request
     * and the still are.
     */
    public abstract class PictureCaptureCallback extends CameraCaptureSession.CaptureCallback {

        static final int STATE_PREVIEW = 0;
        static final int STATE_LOCKING = 1;
        static final int STATE_LOCKED = 2;
        static final int STATE_PRECAPTURE = 3;
        static final int STATE_WAITING = 4;
        static final int STATE_CAPTURING = 5;

        private int mState;

        public abstract void onPreCaptureRequired();

        public abstract void onReady();

        public void setState(int state) {
            mState = state;
        }

        /**
         * Partial results are processed too, so a transition can fire before its capture
         * completes.
         */
        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            process(partialResult);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            process(result);
        }

        private void process(@NonNull CaptureResult result) {
            switch (mState) {
                // Acts only once AF reports a locked state, focused or not. An AE state other than
                // converged asks for precapture; a converged or missing AE state captures at once.
                case STATE_LOCKING: {
                    Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    if (afState == null) {
                        break;
                    }
                    if (afState == CaptureRequest.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                            afState == CaptureRequest.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        if (aeState != null && aeState != CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                            setState(STATE_LOCKED);
                            onPreCaptureRequired();
                        } else {
                            setState(STATE_CAPTURING);
                            onReady();
                        }
                    }
                    break;
                }
                // Moves on to WAITING once AE reports converged, precapture or flash required, or
                // reports no state at all.
                case STATE_PRECAPTURE: {
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (aeState == null ||
                            aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED ||
                            aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                            aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        setState(STATE_WAITING);
                    }
                    break;
                }
                case STATE_WAITING: {
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    if ((aeState == null) || (aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE)) {
                        // The state becomes CAPTURING before onReady, so later results fall
                        // through the switch and cannot start a second still.
                        setState(STATE_CAPTURING);
                        onReady();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Delivers stills: each available image is converted to NV21 with its crop size, wrapped with
     * rotation 0 for the picture callback, and closed.
     */
    private final ImageReader.OnImageAvailableListener mOnCaptureImageAvailableListener =
            new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    Image image = null;
                    try {
                        // acquireLatestImage throws IllegalStateException when the reader's image
                        // limit is already held; the frame is then skipped.
                        image = reader.acquireLatestImage();
                        if (image == null) {
                            return;
                        }
                    } catch (IllegalStateException e) {
                        return;
                    }

                    byte[] data = captureExtractData.getDataFromImage(image, COLOR_FORMAT_NV21);
                    BaseImage baseImage = new BaseImage(data, image.getCropRect().width(), image.getCropRect().height(), 0);
                    pictureCallback.onPictureTaken(baseImage);
                    image.close();
                }

            };
    /**
     * Lets one preview frame through at a time. isTakeOneFrame is cleared here and set again by
     * MyHighResRunnable, so only one conversion is pending at any moment.
     */
    private final ImageReader.OnImageAvailableListener mOnHighResImageAvailableListener =
            new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    Image image = null;
                    try {
                        image = reader.acquireLatestImage();
                        if (image == null) return;
                        if (isTakeOneFrame) {
                            isTakeOneFrame = false;
                        } else {
                            // Frames that arrive while a conversion is pending are closed at once,
                            // which frees slots in this reader's four-image limit.
                            image.close();
                            return;
                        }
                        if (image == null) return;
                        threadPool.execute(new MyHighResRunnable(image));
                    } catch (IllegalStateException e) {
                        return;
                    }
                }
            };
    /**
     * Adopts the configured session and starts the repeating preview on it; onClosed clears the
     * field only for the matching session.
     */
    private final CameraCaptureSession.StateCallback mSessionCallback
            = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
            // The device may have been closed during configuration; the session is then not
            // adopted.
            if (mCamera == null) {
                return;
            }
            mCameraSession = cameraCaptureSession;
            try {
                mCameraSession.setRepeatingRequest(mPreviewRequestBuilder.build(),
                        mPreviewCallback, null);
            } catch (CameraAccessException e) {
                // the preview stays stopped
            } catch (IllegalStateException e) {
                // the preview stays stopped
            } catch (Exception e) {
                // the preview stays stopped
            }
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            // Comparing against the stored session keeps a late close of an older session from
            // clearing a newer one.
            if (mCameraSession != null && mCameraSession.equals(session)) {
                mCameraSession = null;
            }
        }

    };

    /**
     * Replaces any previous still reader and its extractor. The reader uses the first picture
     * size, YUV_420_888 and at most two images; a null handler makes callbacks run on the calling
     * thread's looper.
     */
    private void prepareCaptureImageReader() {
        if (mCaptureImageReader != null) {
            mCaptureImageReader.close();
        }
        captureExtractData = new ExtractData();
        Size size = mPictureSizes.get(0);
        mCaptureImageReader = ImageReader.newInstance(size.getWidth(),
                size.getHeight(), ImageFormat.YUV_420_888, 2);
        mCaptureImageReader.setOnImageAvailableListener(
                mOnCaptureImageAvailableListener, null);
    }

    private void prepareHighResImageReader() {
        if (mHighResImageReader != null) {
            mHighResImageReader.close();
        }
        previewExtractData = new ExtractData();
        // Frames use the first picture size when isPreviewFrameHighRes is set, and the preview
        // size otherwise.
        Size highSize = isPreviewFrameHighRes ? mPictureSizes.get(0) : new Size(previewWidth, previewHeight);
        mHighResImageReader = ImageReader.newInstance(highSize.getWidth(),
                highSize.getHeight(), ImageFormat.YUV_420_888, 4);
        mHighResImageReader.setOnImageAvailableListener(
                mOnHighResImageAvailableListener, null);
    }

    /**
     * Opening is asynchronous and reports through Camera2StateCallback. An open failure, such as a
     * missing permission, is swallowed and the camera stays closed.
     */
    private void startOpeningCamera() {
        if (mCameraId == null) {
            return;
        }
        try {
            Camera2StateCallback stateCallback = new Camera2StateCallback(this);
            mCameraManager.openCamera(mCameraId, stateCallback, null);
        } catch (Exception e) {
            // the camera stays closed
        }
    }

    /**
     * Unlike startCamera, it opens the device without preparing the readers, so
     * startPreviewSession will not start a session until they exist.
     */
    @Override
    public void setupCamera(int surfaceWith, int surfaceHeight) {
        cameraListener.onCameraViewStart();
        startOpeningCamera();
    }

    @Override
    public void startCamera(View textureView, int surfaceWith, int surfaceHeight) {
        // The readers are prepared before the device opens because startPreviewSession requires
        // both of them.
        prepareCaptureImageReader();
        prepareHighResImageReader();
        startOpeningCamera();

    }

    /**
     * Needs an open device, the view's texture and both readers, and is silently skipped
     * otherwise. Session creation is asynchronous and finishes in mSessionCallback.onConfigured.
     */
    public void startPreviewSession() {
        if (isCameraOpened()
                && cameraView.getSurfaceTexture() != null
                && mCaptureImageReader != null
                && mHighResImageReader != null) {
            if (threadPool == null || threadPool.isShutdown())
                threadPool = Executors.newFixedThreadPool(5);

            SurfaceTexture surfaceTexture = cameraView.getSurfaceTexture();
            // The texture buffer is set to the chosen preview size, which the view-to-preview
            // mapping in doFocus also relies on.
            surfaceTexture.setDefaultBufferSize(previewWidth, previewHeight);
            Surface previewSurface = new Surface(surfaceTexture);

            try {
                mPreviewRequestBuilder =
                        mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                mPreviewRequestBuilder.addTarget(previewSurface);
                // The preview request targets the texture and the frame reader, so every preview
                // frame also reaches the gate. The capture reader is only declared as a session
                // output and is written only by still requests.
                mPreviewRequestBuilder.addTarget(mHighResImageReader.getSurface());
                mCamera.createCaptureSession(Arrays.asList(previewSurface,
                        mCaptureImageReader.getSurface(), mHighResImageReader.getSurface()), mSessionCallback, null);
            } catch (Exception e) {
                // no preview session is started
            }
        }
    }

    @Override
    public void stopCamera() {
        if (mCameraSession != null) {
            mCameraSession.close();
            mCameraSession = null;
        }

        if (mCamera != null) {
            mCamera.close();
            mCamera = null;
        }

        if (mCaptureImageReader != null) {
            mCaptureImageReader.close();
            mCaptureImageReader = null;
        }

        if (mHighResImageReader != null) {
            mHighResImageReader.close();
            mHighResImageReader = null;
        }

        if (threadPool != null) {
            // The pool is shut down but not cleared; startPreviewSession makes a new pool when it
            // sees one that is shut down.
            threadPool.shutdown();
        }

        if (mLockFocusThread != null) {
            mLockFocusThread.quitSafely();
            mLockFocusThread = null;
        }

        if (captureExtractData != null) {
            captureExtractData.release();
        }

        if (previewExtractData != null) {
            previewExtractData.release();
        }

        yuv = null;
    }

    @Override
    public void takePicture() {
        lockFocus();
    }

    /**
     * Sends a one-shot AF cancel, then resets the builder's trigger to IDLE so the restarted
     * repeating preview does not trigger AF again. It then returns the callback to STATE_PREVIEW.
     */
    private void unlockFocus() {
        mPreviewRequestBuilder.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
        try {
            mCameraSession.capture(mPreviewRequestBuilder.build(),
                    mPreviewCallback, null);
            mPreviewRequestBuilder.set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            mCameraSession.setRepeatingRequest(mPreviewRequestBuilder.build(),
                    mPreviewCallback, null);
            mPreviewCallback.setState(PictureCaptureCallback.STATE_PREVIEW);
        } catch (Exception e) {
            // the preview keeps its last request
        }
    }

    /**
     * Maps a touch point from view space to preview pixels, applies the orientation, then maps to
     * sensor coordinates. It meters on a box of plus or minus 5% of the crop size around that
     * point, and unlockFocus runs once AF locks.
     */
    @Override
    public void doFocus(float x, float y, float touchMajor, float touchMinor) {
        if (!isCameraOpened()) {
            return;
        }
        try {
            // 将UI界面左边转换为preview界面坐标，为计算focus rect做准备
            double focusX = x;
            double focusY = y;
            int textureWidth = previewWidth;
            int textureHeight = previewHeight;
            double pvX = 0;// preview x
            double pvY = 0;// preview y
            double pvScale;// preview scale
            // Picks the axis on which the preview overflows the view and centres it. Preview
            // 1920x1080 in a 1080x1920 view: 1166400 is not above 3686400, so
            // pvScale=1920/1080≈1.778 and pvX=(1920-607.5)/2=656.25; a touch at x=540 maps to
            // 540/1.778+656.25=960.
            if (textureHeight * cameraView.getWidth() > textureWidth * cameraView.getHeight()) {
                // 上下被截取
                pvScale = (double) cameraView.getWidth() / (double) textureWidth;
                pvY = (textureHeight - cameraView.getHeight() / pvScale) / 2;
            } else {
                // 左右被截取
                pvScale = (double) cameraView.getHeight() / (double) textureHeight;
                pvX = (textureWidth - cameraView.getWidth() / pvScale) / 2;
            }
            focusX = focusX / pvScale + pvX;
            focusY = focusY / pvScale + pvY;

            // UP maps (x, y) to (y, previewHeight-x); DOWN maps (x, y) to (previewWidth-y, x);
            // other orientations keep the point.
            if (cameraOrientation == CGCameraOrientation.UP) {
                double temp = focusX;
                focusX = focusY;
                focusY = previewHeight - temp;
            } else if (cameraOrientation == CGCameraOrientation.DOWN) {
                double temp = focusX;
                focusX = previewWidth - focusY;
                focusY = temp;
            }

            CaptureRequest.Builder builder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // 主要用于计算camera2 focus rect
            Rect crop_region = builder.get(CaptureRequest.SCALER_CROP_REGION);
            if (crop_region == null) {
                crop_region = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            }

            int sensor_width = crop_region.width(); // 相机最大识别宽度
            int sensor_height = crop_region.height();// 相机最大识别高度

            double scale;// 相机的crop之后到未crop之间的比例
            double cropX = 0; // 相机crop之后的实际x值
            double cropY = 0; // 相机crop之后的实际y值
            // Same centring for preview to sensor. Preview 1920x1080 on a 4000x3000 region:
            // scale=4000/1920≈2.083 and cropY=(3000-2250)/2=375, so (960, 540) becomes (2000,
            // 1500) plus the region's left and top.
            if (previewHeight * sensor_width > previewWidth * sensor_height) {
                // 上下被截取
                scale = (double) sensor_height / (double) previewHeight;
                cropX = (sensor_width - previewWidth * scale) / 2;

            } else {
                // 左右被截取
                scale = (double) sensor_width / (double) previewWidth;
                cropY = (sensor_height - previewHeight * scale) / 2;
            }
            focusX = focusX * scale + cropX + crop_region.left;
            focusY = focusY * scale + cropY + crop_region.top;

            Rect focus_area = new Rect();
            // For a 4000x3000 region the box half-sizes are 200 and 150, so (2000, 1500) gives
            // left 1800, right 2200, top 1350, bottom 1650. Each side is clamped to 0 through the
            // region width or height.
            focus_area.left = clamp((int) (focusX - (0.05 * crop_region.width())), 0, crop_region.width()); // 窗口左上坐标X
            focus_area.right = clamp((int) (0.05 * crop_region.width() + focusX), 0, crop_region.width()); // 窗口右下坐标X
            focus_area.top = clamp((int) (focusY - (0.05 * crop_region.height())), 0, crop_region.height()); // 窗口左上坐标Y
            focus_area.bottom = clamp((int) (0.05 * crop_region.height() + focusY), 0, crop_region.height()); // 窗口右下坐标Y

            builder.addTarget(new Surface(cameraView.getSurfaceTexture()));
            builder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{
                    new MeteringRectangle(focus_area, MeteringRectangle.METERING_WEIGHT_MAX)});
            builder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{
                    new MeteringRectangle(focus_area, MeteringRectangle.METERING_WEIGHT_MAX)});
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            // The repeating request carries the metering regions and AUTO AF; its callback
            // restores the normal preview once AF reports a locked state.
            mCameraSession.setRepeatingRequest(builder.build(),
                    new CameraCaptureSession.CaptureCallback() {
                        @Override
                        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                                       @NonNull CaptureRequest request,
                                                       @NonNull TotalCaptureResult result) {
                            Integer state = result.get(CaptureResult.CONTROL_AF_STATE);
                            if (state == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                                    state == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                                unlockFocus();
                            }
                        }
                    }, null);
            // The AF and AE triggers go out in a single capture after the repeating request is
            // set, so they are sent only once.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
            mCameraSession.capture(builder.build(), null, null);
        } catch (Exception e) {
            // focusing is skipped
        }
    }

    /**
     * Limits x to [min, max]; max is checked first.
     */
    private int clamp(int x, int min, int max) {
        if (x > max) return max;
        if (x < min) return min;
        return x;
    }

    /**
     * Copies a YUV image's crop into a packed I420 or NV21 array. The output array is sized from
     * the first image converted and is kept, so later calls write into and return the same array
     * until release().
     */
    public static class ExtractData {
        private byte[] data;
        private byte[] rowData;

        private ExtractData() {
        }

        /**
         * Returns null for unsupported image formats and throws for any layout other than I420 or
         * NV21.
         */
        private byte[] getDataFromImage(Image image, int colorFormat) {
            if (colorFormat != COLOR_FORMAT_I420 && colorFormat != COLOR_FORMAT_NV21) {
                throw new IllegalArgumentException("only support COLOR_FORMAT_I420 " + "and COLOR_FORMAT_NV21");
            }
            if (!isImageFormatSupported(image)) {
                return null;
            }
            Rect crop = image.getCropRect();
            int format = image.getFormat();
            int width = crop.width();
            int height = crop.height();
            Image.Plane[] planes = image.getPlanes();
            if (data == null) {
                // YUV_420_888 has 12 bits per pixel, so a 640x480 crop needs 640*480*12/8 = 460800
                // bytes.
                data = new byte[width * height * ImageFormat.getBitsPerPixel(format) / 8];
            }

            if (rowData == null) {
                rowData = new byte[planes[0].getRowStride()];
            }
            int channelOffset = 0;
            int outputStride = 1;
            // Sets where each plane starts and its output step. For NV21 at 4x2, U goes to 9 and
            // 11 and V to 8 and 10, giving VUVU after the 8 luma bytes. For I420 at 4x4, U starts
            // at 16 and V at 20.
            for (int i = 0; i < planes.length; i++) {
                switch (i) {
                    case 0:
                        channelOffset = 0;
                        outputStride = 1;
                        break;
                    case 1:
                        if (colorFormat == COLOR_FORMAT_I420) {
                            channelOffset = width * height;
                            outputStride = 1;
                        } else if (colorFormat == COLOR_FORMAT_NV21) {
                            channelOffset = width * height + 1;
                            outputStride = 2;
                        }
                        break;
                    case 2:
                        if (colorFormat == COLOR_FORMAT_I420) {
                            channelOffset = (int) (width * height * 1.25);
                            outputStride = 1;
                        } else if (colorFormat == COLOR_FORMAT_NV21) {
                            channelOffset = width * height;
                            outputStride = 2;
                        }
                        break;
                }
                ByteBuffer buffer = planes[i].getBuffer();
                int rowStride = planes[i].getRowStride();
                int pixelStride = planes[i].getPixelStride();
                // Chroma planes are subsampled by two in each direction, so their size and crop
                // origin are halved.
                int shift = (i == 0) ? 0 : 1;
                int w = width >> shift;
                int h = height >> shift;
                buffer.rewind();
                int rowOffset = (crop.top >> shift) * rowStride;
                int pixelOffset = (crop.left >> shift) * pixelStride;
                buffer.position(rowOffset + pixelOffset);
                for (int row = 0; row < h; row++) {
                    int length;
                    // Rows whose pixels are contiguous in both source and output are bulk-copied;
                    // other rows are staged in rowData and copied pixel by pixel.
                    if (pixelStride == 1 && outputStride == 1) {
                        length = w;
                        buffer.get(data, channelOffset, length);
                        channelOffset += length;
                    } else {
                        // Reads only up to the last pixel of the row, not a full pixel stride past
                        // it.
                        length = (w - 1) * pixelStride + 1;
                        buffer.get(rowData, 0, length);
                        for (int col = 0; col < w; col++) {
                            data[channelOffset] = rowData[col * pixelStride];
                            channelOffset += outputStride;
                        }
                    }
                    // The reader skips to the next row by the stride remainder, except after the
                    // last row, where the buffer may not extend a full stride.
                    if (row < h - 1) {
                        buffer.position(buffer.position() + rowStride - length);
                    }
                }
            }
            // rowData is dropped after each call, so the next call sizes it from that image's luma
            // row stride.
            rowData = null;
            return data;
        }

        /**
         * Accepts YUV_420_888, NV21 and YV12 images; any other format makes getDataFromImage
         * return null.
         */
        private boolean isImageFormatSupported(Image image) {
            int format = image.getFormat();
            switch (format) {
                case ImageFormat.YUV_420_888:
                case ImageFormat.NV21:
                case ImageFormat.YV12:
                    return true;
            }
            return false;
        }

        public void release() {
            data = null;
            rowData = null;
        }
    }

}
