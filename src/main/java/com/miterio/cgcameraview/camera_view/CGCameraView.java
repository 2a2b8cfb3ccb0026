/*
 * A TextureView that shows a camera preview through a BaseCamera implementation (Camera1). It fits
 * that preview into the view with a transform matrix and fans camera events out to any number of
 * registered listeners. It also turns captured pictures into Bitmaps on a background thread. The
 * usual order of calls is init(Activity) to record orientation and screen size, then surface
 * availability runs setupCamera. enableView starts the preview and takePicture delivers the result
 * through the TakePictureCallback.
 */
package com.miterio.cgcameraview.camera_view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.TextureView;

import com.miterio.cgcameraview.camera_implementation.BaseCamera;
import com.miterio.cgcameraview.camera_implementation.BaseImage;
import com.miterio.cgcameraview.camera_implementation.Camera1;
import com.miterio.cgimagerecognitioncore.exception.CGException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CGCameraView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = CGCameraView.class.getSimpleName();
    /**
     * Camera backend created in init(Context). Every camera operation of this view delegates to
     * it.
     */
    private BaseCamera cameraIml;
    /**
     * Set only after setupCamera and configureTransform succeed in onSurfaceTextureAvailable. Size
     * changes arriving before that are ignored.
     */
    private boolean isSurfaceTextureAvailable = false;
    private CameraListenerBridge mCallbacks;

    /**
     * Screen size from init(Activity). It stays 0 until that method runs and is used only when the
     * view has no size yet.
     */
    private int screenWidth;
    private int screenHeight;
    private Nv21ToBitmap nv21ToBitmap;

    /**
     * Handed to the camera as its only listener. It re-dispatches each event to every registered
     * listener in the order they were added.
     */
    public class CameraListenerBridge implements BaseCamera.CameraListener {
        private final ArrayList<BaseCamera.CameraListener> mCallbacks = new ArrayList<>();

        private CameraListenerBridge() {
        }

        /**
         * 添加监听器
         *
         * @param listener listener
         */
        public void add(BaseCamera.CameraListener listener) {
            // ArrayList accepts duplicates, so a listener added twice is called twice per event.
            mCallbacks.add(listener);
        }

        /**
         * 移除监听器
         *
         * @param listener listener
         */
        public void remove(BaseCamera.CameraListener listener) {
            // Removes only the first matching occurrence and does nothing if the listener was
            // never added.
            mCallbacks.remove(listener);
        }

        @Override
        public void onCameraViewFail(Exception e) {
            for (BaseCamera.CameraListener item : mCallbacks) {
                item.onCameraViewFail(e);
            }
        }

        @Override
        public void onCameraViewStart() {
            for (BaseCamera.CameraListener item : mCallbacks) {
                item.onCameraViewStart();
            }
        }

        @Override
        public void onCameraViewStop() {
            for (BaseCamera.CameraListener item : mCallbacks) {
                item.onCameraViewStop();
            }
        }

        @Override
        public void onPreviewFrame(byte[] data, int width, int height) {
            // Every listener receives the same data array, so a listener that modifies it affects
            // those called after it.
            for (BaseCamera.CameraListener item : mCallbacks) {
                item.onPreviewFrame(data, width, height);
            }
        }

    }

    public CGCameraView(Context context) {
        super(context);
        init(context);
    }

    public CGCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CGCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The bridge must exist before Camera1 is built because Camera1 takes it as its listener.
     * Registering this view as surface listener lets onSurfaceTextureAvailable drive camera setup.
     */
    private void init(Context context) {
        setSurfaceTextureListener(this);
        mCallbacks = new CameraListenerBridge();
        cameraIml = new Camera1(mCallbacks, this);
        nv21ToBitmap = new Nv21ToBitmap(context);

    }

    public void addCameraListener(BaseCamera.CameraListener cameraListener) {
        mCallbacks.add(cameraListener);
    }


    public void configureTransform() { // Rotates the preview if necessary and scales it to fit inside the view
        // Without a known preview size the aspect ratios below would divide by zero, so the
        // current transform is left unchanged.
        if (getPreviewWidth() == 0 || getPreviewHeight() == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        int rotation = cameraIml.getCameraOrientation().getDegree();
        int textureWidth_1 = getWidth();
        int textureHeight_1 = getHeight();
        int previewWidth_1 = getPreviewWidth();
        int previewHeight_1 = getPreviewHeight();
        int realWidth, realHeight;

        // factX is the view's width/height ratio and factY the preview's ratio. Both are in view
        // orientation because the preview getters swap axes in portrait.
        float factX = textureWidth_1 / (float) textureHeight_1;
        float factY = (float) (previewWidth_1) / previewHeight_1;

        // The preview is letterboxed to keep its ratio. For example, a 1080x1800 view gives factX
        // 0.6, and a 1080x1920 preview gives factY 0.5625. That leads to the second branch:
        // realWidth = 1800*1080/1920 = 1012 (integer division) and realHeight = 1800.
        if (factY > factX) {
            realWidth = textureWidth_1;
            realHeight = textureWidth_1 * previewHeight_1 / previewWidth_1;
        } else if (factX > factY) {
            realWidth = textureHeight_1 * previewWidth_1 / previewHeight_1;
            realHeight = textureHeight_1;
        } else {
            realWidth = textureWidth_1;
            realHeight = textureHeight_1;
        }

        // Centres the fitted area. In the example, (1080-1012)/2 = 34 pixels on each side
        // horizontally and 0 vertically.
        int offsetWidth = (textureWidth_1 - realWidth) / 2;
        int offsetHeight = (textureHeight_1 - realHeight) / 2;
        int width = getWidth();
        int height = getHeight();
        RectF beforeRectF = null;
        RectF afterRectF = null;
        float[] beforeRect = null;
        float[] afterRect = null;
        // Handles 90 and 270 degrees. Any degree value matching neither this test nor the one
        // below leaves the matrix as identity.
        if (rotation % 180 == 90) {
            beforeRectF = new RectF(0, 0, width, height);
            afterRectF = new RectF(0, 0, width, height);
            // Source corners in the order top-left, top-right, bottom-left, bottom-right of the
            // whole view.
            beforeRect = new float[]{
                    beforeRectF.left, beforeRectF.top,
                    beforeRectF.right, beforeRectF.top,
                    beforeRectF.left, beforeRectF.bottom,
                    beforeRectF.right, beforeRectF.bottom
            };
            if (rotation == 270) {
                // Each source corner maps onto the fitted rectangle one step around. Top-left goes
                // to bottom-left, top-right to top-left, bottom-left to bottom-right and
                // bottom-right to top-right, so the view's top edge lands on the fitted area's
                // left edge.
                afterRect = new float[]{
                        afterRectF.left + offsetWidth, afterRectF.top + offsetHeight + realHeight,
                        afterRectF.left + offsetWidth, afterRectF.top + offsetHeight,
                        afterRectF.left + offsetWidth + realWidth, afterRectF.top + offsetHeight + realHeight,
                        afterRectF.left + offsetWidth + realWidth, afterRectF.top + offsetHeight
                };
            } else {
                afterRect = new float[]{
                        afterRectF.left + offsetWidth, afterRectF.top + offsetHeight + realHeight,
                        afterRectF.left + offsetWidth, afterRectF.top + offsetHeight,
                        afterRectF.left + offsetWidth + realWidth, afterRectF.top + offsetHeight + realHeight,
                        afterRectF.left + offsetWidth + realWidth, afterRectF.top + offsetHeight
                };
            }
            // With four point pairs, setPolyToPoly builds the full mapping, scaling and turning in
            // one matrix.
            matrix.setPolyToPoly(beforeRect, 0, afterRect, 0, 4);
            // For 90 degrees the result is turned a further 180 degrees about the view centre.
            if (rotation == 90) {
                matrix.postRotate(180, getWidth() / 2, getHeight() / 2);
            }
        } else if (rotation % 180 == 0) {

            beforeRectF = new RectF(0, 0, width, height);
            afterRectF = new RectF(0, 0, width, height);
            beforeRect = new float[]{
                    beforeRectF.left, beforeRectF.top,
                    beforeRectF.right, beforeRectF.top,
                    beforeRectF.left, beforeRectF.bottom,
                    beforeRectF.right, beforeRectF.bottom
            };

            afterRect = new float[]{
                    afterRectF.left + offsetWidth, afterRectF.top + offsetHeight + realHeight,
                    afterRectF.left + offsetWidth, afterRectF.top + offsetHeight,
                    afterRectF.left + offsetWidth + realWidth, afterRectF.top + offsetHeight + realHeight,
                    afterRectF.left + offsetWidth + realWidth, afterRectF.top + offsetHeight
            };
            matrix.setPolyToPoly(beforeRect, 0, afterRect, 0, 4);

        }
        // Applied on every call, replacing any previous transform.
        setTransform(matrix);
    }

    public void disableView() {
        cameraIml.stopCamera();
    }

    public void doFocus(float touchX, float touchY, float surfaceWidth, float surfaceHeight) {
        cameraIml.doFocus(touchX, touchY, surfaceWidth, surfaceHeight);
    }

    /**
     * Starts the preview sized to this view, then re-applies the transform with the preview size
     * the camera now reports.
     */
    public void enableView() {
        try {
            if (getWidth() == 0 || getHeight() == 0) {
                // View not laid out yet: fall back to the screen size
                cameraIml.startCamera(this, screenWidth, screenHeight);
            } else {
                cameraIml.startCamera(this, getWidth(), getHeight());
            }
            configureTransform();
        } catch (IOException e) {
            // On an I/O failure the camera is stopped before listeners are told, so they never see
            // a half-started camera.
            cameraIml.stopCamera();
            mCallbacks.onCameraViewFail(e);
        }
    }

    /**
     * Call before enableView so the fallback size and default rotation are in place. Portrait
     * selects UP and anything else selects LEFT.
     */
    public void init(Activity activity) {
        //默认根据屏幕的旋转状态设置一下
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            cameraIml.setCameraRotation(BaseCamera.CGCameraOrientation.UP);
        } else {
            cameraIml.setCameraRotation(BaseCamera.CGCameraOrientation.LEFT);
        }
        DisplayMetrics dm = new DisplayMetrics();       //创建了一张白纸
        // getRealMetrics gives the full display size without subtracting system decorations.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);       //给白纸设置宽高
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /**
     * In portrait the camera's width and height are swapped, so this returns the camera's width.
     * getPreviewWidth mirrors it.
     */
    public int getPreviewHeight() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return cameraIml.getPreviewWidth();
        } else {
            return cameraIml.getPreviewHeight();
        }
    }

    public int getPreviewWidth() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return cameraIml.getPreviewHeight();
        } else {
            return cameraIml.getPreviewWidth();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // An IOException here stops the camera and reports through the bridge, and the
            // available flag stays false.
            cameraIml.setupCamera(width, height);
            configureTransform();
            isSurfaceTextureAvailable = true;
        } catch (IOException e) {
            cameraIml.stopCamera();
            mCallbacks.onCameraViewFail(e);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false means TextureView does not release the SurfaceTexture itself. The camera
        // is not stopped here either.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Recomputes the letterbox for the new view size once the camera has been set up.
        if (isSurfaceTextureAvailable) {
            configureTransform();
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public void removeCameraListener(BaseCamera.CameraListener cameraListener) {
        mCallbacks.remove(cameraListener);
    }

    public void setCameraRotation(BaseCamera.CGCameraOrientation orientation) {
        cameraIml.setCameraRotation(orientation);
    }

    public void setPortraitDisplayOrientation(boolean rotate) {
        cameraIml.setPortraitDisplayOrientation(rotate);
    }

    public void setPreviewFrameHighRes(boolean go) {
        cameraIml.setPreviewFrameHighRes(go);
    }

    /**
     * The callback is kept in a field and read when a picture is converted, so a later call
     * replaces where Bitmaps go. Conversion failures reach the callback passed in this call
     * through the wrapper's pictureTakenFail.
     */
    public void setTakePictureCallback(final TakePictureCallback callback) {
        takePictureCallback = callback;
        cameraIml.setPictureCallBack(new BaseCamera.PictureCallback() {
            @Override
            public void onPictureTaken(final BaseImage image) {
                // The wrapper passes itself so failures found during conversion are reported
                // through its pictureTakenFail.
                doPictureTaken(image, this);
            }

            @Override
            public void pictureTakenFail(Exception e) {
                callback.pictureTakenFail(e);
            }
        });
    }

    public void takePicture() {
        cameraIml.takePicture();
    }

    public void triggerPreviewOneTime() {
        cameraIml.getOneFrameFromPreview();
    }


    public interface TakePictureCallback {
        void onPictureTaken(Bitmap bitmap);

        void pictureTakenFail(Exception e);
    }


    private TakePictureCallback takePictureCallback;

    private void doPictureTaken(final BaseImage image, final BaseCamera.PictureCallback callback) {
        //解析调用cameraIml.takePicture返回的byte[]
        ExecutorService mImageSavingExecutor = Executors.newSingleThreadExecutor();

        mImageSavingExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                final byte[] data = image.getData();
                final int width = image.getWidth();
                final int height = image.getHeight();
                Bitmap bitmap = null;
                // With no callback set, the image is dropped and neither success nor failure is
                // reported.
                if (takePictureCallback != null) {
                    if (image.getFormat() == 0) { // NV21
                        bitmap = nv21ToBitmap.nv21ToBitmap(data, width, height);
                    } else if (image.getFormat() == 1) { // compressed image data
                        // Format 1 holds encoded image bytes, which BitmapFactory decodes. It
                        // returns null when it cannot, which the check below reports.
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    } else {
                        // Any format other than 0 or 1 is reported as error 25001 and no Bitmap is
                        // delivered.
                        CGException cgException = new CGException(25001,
                                "Picture format [" + image.getFormat() + "] not support");
                        callback.pictureTakenFail(cgException);
                        return;
                    }
                    if (bitmap == null) {
                        CGException cgException = new CGException(25001,
                                "take picture fail: can't convert data to bitmap");
                        callback.pictureTakenFail(cgException);
                        return;
                    }
                    // For UP and DOWN orientations the Bitmap is turned 90 degrees before
                    // delivery, and filtering is enabled for the copy. LEFT and any other
                    // orientation deliver it unrotated.
                    if (cameraIml.getCameraOrientation() == BaseCamera.CGCameraOrientation.UP
                            || cameraIml.getCameraOrientation() == BaseCamera.CGCameraOrientation.DOWN) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90);
                        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap,
                                0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        takePictureCallback.onPictureTaken(rotateBitmap);

                    } else {
                        takePictureCallback.onPictureTaken(bitmap);
                    }
                }
                } catch (Exception e) {
                    callback.pictureTakenFail(e);
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
                    // It is wrapped as error 25001 with the original message.
                    callback.pictureTakenFail(new CGException(25001, "take picture fail: " + e.getMessage()));
                }
            }
        });
        // shutdown lets the submitted task finish and then ends the thread, so each executor
        // serves exactly one picture.
        mImageSavingExecutor.shutdown();
    }


    /**
     * Converts NV21 bytes to an ARGB_8888 Bitmap with the RenderScript YUV-to-RGB intrinsic,
     * reusing its allocations across calls.
     */
    public class Nv21ToBitmap {
        private RenderScript renderScript;
        private ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic;
        private Type.Builder yuvType, rgbaType;
        private Allocation in, out;

        public Nv21ToBitmap(Context context) {
            renderScript = RenderScript.create(context);
            // The intrinsic is created once per instance and shared by all conversions.
            yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
        }

        /**
         * Synchronized because the input and output allocations are shared state reused by every
         * call.
         */
        public synchronized Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
            // Allocations are built lazily from the first frame's byte length, width and height.
            // Later calls reuse them, so they must pass the same sizes.
            if (yuvType == null) {
                yuvType = new Type.Builder(renderScript, Element.U8(renderScript)).setX(nv21.length);
                in = Allocation.createTyped(renderScript, yuvType.create(), Allocation.USAGE_SCRIPT);
                rgbaType = new Type.Builder(renderScript, Element.RGBA_8888(renderScript)).setX(width).setY(height);
                out = Allocation.createTyped(renderScript, rgbaType.create(), Allocation.USAGE_SCRIPT);
            }
            // Input is copied in, converted across the whole output allocation and then copied
            // into a new Bitmap. Each call therefore returns its own Bitmap.
            in.copyFrom(nv21);
            yuvToRgbIntrinsic.setInput(in);
            yuvToRgbIntrinsic.forEach(out);
            Bitmap bmpout = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            out.copyTo(bmpout);
            return bmpout;
        }
    }
}
